// Stand-in for Play Core's dialog wrapper activity (shows the Play Store review dialog; never started here).
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}

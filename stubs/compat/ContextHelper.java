// Stand-in for androidx ContextCompat's Api16 helper: starts the activity with its options.
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ContextHelper {
    public static class Api16 {
        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}

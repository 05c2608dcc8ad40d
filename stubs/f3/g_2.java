// Stand-in for MPAndroidChart's Utils: d(dp) = pixels.
package f3;

import android.content.res.Resources;

public final class g_2 {
    public static float d(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }
}

// Stand-in for the Google Mobile Ads SDK's AdSize (shrunk name l3.e_2), in dp.
package l3;

import android.content.Context;

public class e_2 {
    public final int height;

    public e_2(int width, int height) {
        this.height = height;
    }

    /** An adaptive banner size for the given width. */
    public static e_2 a(Context context, int width) {
        // Always 50 dp tall whatever the width, where the SDK works out an adaptive height from
        // the width.
        return new e_2(width, 50);
    }
}

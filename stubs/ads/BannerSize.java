// Stand-in for the Google Mobile Ads SDK's AdSize (alias of l3.e_2).
package ads;

import android.content.Context;

public class BannerSize extends l3.e_2 {
    private BannerSize() {
        super(0, 0);
    }

    public static l3.e_2 getAdaptiveSize(Context context, int width) {
        return a(context, width);
    }
}

// Stand-in for the Google Mobile Ads SDK's AdView (alias of l3.g_2).
package ads;

import android.content.Context;

public class AdView extends l3.g_2 {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(l3.d_2 request) {
        a(request);
    }
}

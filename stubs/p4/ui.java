// Stand-in for the Google Mobile Ads SDK's native ad options parcel (shrunk name p4.ui).
package p4;

public class ui {
    public final o3.d_2 a;

    public ui(o3.d_2 options) {
        a = options;
    }
}

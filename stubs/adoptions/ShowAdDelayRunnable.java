// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (alias of o3.d_2).
package adoptions;

public class ShowAdDelayRunnable extends o3.d_2 {
    public ShowAdDelayRunnable(o3.d_2.a_2 builder) {
        super(builder);
    }

    public static class Options extends o3.d_2.a_2 {}
}

// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (shrunk name o3.d_2) and its Builder (a_2).
package o3;

public class d_2 {
    public d_2(a_2 builder) {}

    public static class a_2 {}
}

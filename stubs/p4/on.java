// Stand-in for the Google Mobile Ads SDK's native-ad listener wrapper (shrunk name p4.on).
package p4;

public class on {
    public final y3.b_2.c_2 a;

    public on(y3.b_2.c_2 listener) {
        a = listener;
    }
}

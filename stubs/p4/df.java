// Stand-in for the Google Mobile Ads SDK's AdListener wrapper (shrunk name p4.df).
package p4;

public class df {
    public final l3.a_2 a;

    public df(l3.a_2 listener) {
        a = listener;
    }
}

// Stand-in for the Google Mobile Ads SDK's AdRequest (alias of l3.d_2).
package ads;

public class AdRequest extends l3.d_2 {
    public AdRequest(l3.d_2.a_2 builder) {
        super(builder);
    }

    public static class Builder extends l3.d_2.a_2 {}
}

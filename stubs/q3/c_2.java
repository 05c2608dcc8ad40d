// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (shrunk name q3.c_2).
package q3;

public interface c_2 {
    void a(b_2 status);
}

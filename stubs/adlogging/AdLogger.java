// Stand-in for the Google Mobile Ads SDK's client logger (alias of t3.k0_2).
package adlogging;

public class AdLogger extends t3.k0_2 {
    public static void warn(String message, Throwable error) {
        j(message, error);
    }

    public static void error(String message, Throwable error) {
        g(message, error);
    }
}

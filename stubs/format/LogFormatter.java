// Stand-in for the SDK's string-builder helper: a builder of capacity n holding a, b, c, d in order.
package format;

public final class LogFormatter {
    public static StringBuilder newBuilder(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }
}

// Stand-in for Play Core's ReviewException: a = error code (-1 = Play Store not found).
package d6;

public class a_2 extends Exception {
    public final int a;

    public a_2(int errorCode, int kind) {
        super("Review service error " + errorCode);
        a = errorCode;
    }
}

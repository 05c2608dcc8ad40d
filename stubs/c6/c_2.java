// Stand-in for Play Core's AppUpdateOptions: c(type) = options for update type (0 flexible, 1 immediate).
package c6;

public final class c_2 {
    public final int a;

    private c_2(int type) { a = type; }

    public static c_2 c(int type) { return new c_2(type); }
}

// Stand-in for MPAndroidChart's PieEntry: a slice value at position x (alias of x2.c_2).
package x2;

public class l_2 extends c_2 {
    public l_2(float value, float x) { super(x, value); }
}

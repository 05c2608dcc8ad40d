// Stand-in for MPAndroidChart's axis: q draw grid lines, n label count, x/y custom maximum,
// w/z custom minimum, A range.
package w2;

public class a_2 extends b_2 {
    public boolean q, x, w;
    public float n, y, z, A;
}

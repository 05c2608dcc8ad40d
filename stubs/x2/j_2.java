// Stand-in for MPAndroidChart's PieData (alias of x2.a_2).
package x2;

public class j_2 extends a_2 {
    public j_2(k_2 set) { super(set); }
}

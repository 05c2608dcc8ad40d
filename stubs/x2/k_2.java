// Stand-in for MPAndroidChart's PieDataSet (alias of x2.b_2): t = space between slices, w = value position.
package x2;

import java.util.List;

public class k_2 extends b_2 {
    public float t;
    public int w;

    public k_2(List<? extends c_2> entries, String label) { super(entries, label); }
}

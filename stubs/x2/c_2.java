// Stand-in for MPAndroidChart's Entry / BarEntry (core of the entry concept): a point (x, y).
package x2;

public class c_2 {
    public final float x, y;

    public c_2(float x, float y) { this.x = x; this.y = y; }
}

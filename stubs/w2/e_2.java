// Stand-in for MPAndroidChart's Legend: f = its entries, g = entries set by hand.
package w2;

public class e_2 extends b_2 {
    public f_2[] f = new f_2[0];
    public boolean g;
}

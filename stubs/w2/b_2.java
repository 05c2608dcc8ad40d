// Stand-in for MPAndroidChart's ComponentBase / Description: a = enabled.
package w2;

public class b_2 {
    public boolean a = true;
}

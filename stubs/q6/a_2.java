// Stand-in for Firebase A/B Testing's AbtException.
package q6;

public class a_2 extends Exception {
    public a_2(String message) { super(message); }
}

// Stand-in for a Firebase component class with its nested callback interface b_2 (types only).
package x7;

public class q_2 {
    public interface b_2 { }
}

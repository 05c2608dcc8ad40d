// Stand-in for Play Core's OnCompleteListener.
package n6;

public interface a_2 {
    void a(l_2 task);
}

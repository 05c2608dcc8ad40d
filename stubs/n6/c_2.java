// Stand-in for Play Core's OnSuccessListener.
package n6;

public interface c_2 {
    void f(Object result);
}

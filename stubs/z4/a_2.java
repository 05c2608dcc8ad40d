// Stand-in for the GMS Continuation.
package z4;

public interface a_2 {
    Object d(i_2 task);
}

// Stand-in for the GMS SuccessContinuation.
package z4;

public interface h_2 {
    i_2 a(Object result);
}

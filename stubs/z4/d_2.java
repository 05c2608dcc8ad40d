// Stand-in for the GMS OnCompleteListener.
package z4;

public interface d_2 {
    void i(i_2 task);
}

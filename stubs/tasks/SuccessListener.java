// Readable alias of Play Core's OnSuccessListener (n6.c_2).
package tasks;

public interface SuccessListener extends n6.c_2 {
    void onUpdateAvailable(Object result);

    default void f(Object result) { onUpdateAvailable(result); }
}

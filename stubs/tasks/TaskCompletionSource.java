// Readable alias of Play Core's TaskCompletionSource (n6.i_2); task = the same task as a.
package tasks;

public class TaskCompletionSource<T> extends n6.i_2<T> {
    public final Task<T> task = (Task<T>) a;
}

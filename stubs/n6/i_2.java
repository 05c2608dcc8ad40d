// Stand-in for Play Core's TaskCompletionSource: a = the task it completes.
package n6;

public class i_2<T> {
    public final l_2<T> a = new tasks.ResultTask<>();
}

// Stand-in for Play Core's Tasks helper: b(e) = a task already failed with e.
package n6;

public final class f_2 {
    public static <T> l_2<T> b(Exception e) {
        l_2<T> task = new tasks.ResultTask<>();
        task.complete(null, e);
        return task;
    }
}

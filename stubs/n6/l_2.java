// Stand-in for Play Core's Task (core of the task concept; tasks.Task, tasks.ResultTask and z4.i_2 extend it):
// completes once with a result or an exception and runs each listener on the executor it was given.
package n6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class l_2<T> {
    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isSuccessful() { return done && error == null; }

    public synchronized Exception getException() { return error; }

    public synchronized T getResult() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        // The cause is wrapped in a plain RuntimeException, where Play Core throws its
        // RuntimeExecutionException.
        if (error != null) throw new RuntimeException(error);
        return result;
    }

    /** Completes the task (error null = success) and runs the listeners waiting for it. */
    public void complete(T value, Exception failure) {
        List<Runnable> run;
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = value;
            error = failure;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
    }

    /** Runs action on executor once this task is complete (at once if it already is). */
    protected void whenDone(Executor executor, Runnable action) {
        Runnable post = () -> executor.execute(action);
        synchronized (this) {
            if (!done) { waiting.add(post); return; }
        }
        post.run();
    }

    /** addOnSuccessListener(executor, listener). */
    public l_2<T> b(Executor executor, c_2 listener) {
        whenDone(executor, () -> { if (isSuccessful()) listener.f(getResult()); });
        return this;
    }

    /** addOnCompleteListener(listener), called on the main thread. */
    public l_2<T> a(a_2 listener) {
        whenDone(e_2.a, () -> listener.a(this));
        return this;
    }
}

// Stand-in for the GMS Tasks helper: d(result) = a completed task, e(tasks...) = whenAll.
package z4;

import java.util.concurrent.atomic.AtomicInteger;

public final class l_2 {
    public static <T> i_2<T> d(T result) {
        i_2<T> task = new i_2<>();
        task.complete(result, null);
        return task;
    }

    /** Completes once every task has; fails with the first failure among them. */
    public static i_2<Void> e(i_2<?>... tasks) {
        i_2<Void> all = new i_2<>();
        AtomicInteger left = new AtomicInteger(tasks.length);
        Runnable check = () -> {
            if (left.decrementAndGet() != 0) return;
            Exception failure = null;
            // Passes the first failure in argument order unwrapped; GMS wraps failures in an
            // ExecutionException.
            for (i_2<?> t : tasks) if (failure == null) failure = t.getException();
            all.complete(null, failure);
        };
        if (tasks.length == 0) all.complete(null, null);
        for (i_2<?> t : tasks) t.onComplete(check);
        return all;
    }
}

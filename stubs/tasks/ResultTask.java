// Readable alias of Play Core's Task (n6.l_2 carries the behaviour); the most-derived task class, so every task cast succeeds.
package tasks;

import java.util.concurrent.Executor;

public class ResultTask<T> extends Task<T> {
    public ResultTask<T> addSuccessListener(Executor executor, n6.c_2 listener) { b(executor, listener); return this; }
}

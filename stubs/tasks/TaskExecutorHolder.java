// Readable alias of Play Core's TaskExecutors (n6.e_2).
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutorHolder {
    public static final Executor mainExecutor = n6.e_2.a;
}

// Readable alias of Play Core's OnCompleteListener (n6.a_2).
package tasks;

public interface CompleteListener extends n6.a_2 {
    void onReviewTaskComplete(Task task);

    default void a(n6.l_2 task) { onReviewTaskComplete((Task) task); }
}

// Stand-in for the GMS Task (the completion logic is shared with Play Core's task, n6.l_2):
// m() isSuccessful, j() getResult, g(...) continueWith, addOnCompleteListener(activity, listener).
package z4;

import android.app.Activity;
import java.util.concurrent.Executor;

public class i_2<T> extends n6.l_2<T> {
    public boolean m() { return isSuccessful(); }

    public T j() { return getResult(); }

    /** Calls listener.i(this) on the main looper once this task is complete. */
    public i_2<T> addOnCompleteListener(Activity activity, d_2 listener) {
        // The activity is ignored, so the listener stays after the activity stops, unlike GMS,
        // which removes it then.
        whenDone(n6.e_2.a, () -> listener.i(this));
        return this;
    }

    /** continueWith: a task completed with continuation.d(this), run on executor once this completes. */
    public i_2<Object> g(Executor executor, a_2 continuation) {
        i_2<Object> next = new i_2<>();
        whenDone(executor, () -> {
            Object value;
            try {
                value = continuation.d(this);
            } catch (RuntimeException e) {
                next.complete(null, e);
                return;
            }
            next.complete(value, null);
        });
        return next;
    }

    void onComplete(Runnable action) { whenDone(Runnable::run, action); }
}

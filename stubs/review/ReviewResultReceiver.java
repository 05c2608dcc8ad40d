// Stand-in for Play Core's review result receiver: the review dialog's answer completes the task.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class ReviewResultReceiver extends ResultReceiver {
    private final tasks.TaskCompletionSource<?> source;

    public ReviewResultReceiver(Handler handler, tasks.TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle data) { source.task.setResult(null); }
}

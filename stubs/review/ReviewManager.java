// Readable alias of Play Core's ReviewManager (k6.d_2): handler = the main-thread handler for results.
package review;

import android.os.Handler;
import android.os.Looper;

public class ReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
}

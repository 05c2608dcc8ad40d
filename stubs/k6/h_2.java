// Stand-in for Play Core's review service client. No Play Store is installed here, so the
// service connection a is null; b = the app's package name; c = its logger.
package k6;

import android.content.Context;
import android.util.Log;

public class h_2 {
    public static final Logger c = new Logger();
    public final Connection a = null;
    public final String b;

    public h_2(Context context) { b = context.getPackageName(); }

    public static final class Logger {
        public void d(String format, Object... args) { Log.i("PlayCore", String.format(format, args)); }

        public void b(String message) { Log.e("PlayCore", message); }
    }

    /** The bound review service (never present here): runs a request for a completion source. */
    public static final class Connection {
        public void b(Runnable request, n6.i_2 source) { request.run(); }
    }
}

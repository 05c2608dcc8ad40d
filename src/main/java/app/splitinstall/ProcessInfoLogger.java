/*
 * A static initializer builds a prefix from this process's UID and PID when the class loads.
 */
package app.splitinstall;

import android.content.Context;
import android.os.Process;

public final class ProcessInfoLogger {

    static {
        String prefix = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ";
        prefix.concat("SplitInstallInfoProvider");
    }

    public ProcessInfoLogger(Context context) {
        context.getPackageName();
    }
}

// Stand-in for Remote Config's ConfigStorageClient (types only): a = context, b = file name.
package h7;

import android.content.Context;

public class h_2 {
    public final Context a;
    public final String b;

    public h_2(Context context, String fileName) { a = context; b = fileName; }
}

// Stand-in for the Custom Tabs CustomTabsIntent and its Builder (types only).
package app.ads;

import android.content.Intent;

public class CustomTabsIntent {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);

    public static class Builder {
        /**
         * The session is ignored, so build yields an intent with only ACTION_VIEW;
         * androidx.browser's builder puts the session into the intent's extras.
         */
        public Builder(session.CustomTabsSession session) {}

        public CustomTabsIntent build() {
            return new CustomTabsIntent();
        }
    }
}

// Stand-in for the Google Mobile Ads SDK's InitializationStatus (shrunk name q3.b_2).
package q3;

import java.util.Collections;
import java.util.Map;

public class b_2 {
    private final Map<String, a_2> statuses;

    public b_2(Map<String, ? extends a_2> statuses) {
        this.statuses = Collections.unmodifiableMap(statuses);
    }

    /** Adapter class name to status. */
    public Map<String, a_2> e() {
        return statuses;
    }
}

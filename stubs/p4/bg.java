// Stand-in for the Google Mobile Ads SDK's ad request data builder (shrunk name p4.bg).
package p4;

import java.util.ArrayList;
import java.util.List;

public class bg {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}

// Stand-in for the ads SDK's ad response (types only).
package ads;

import android.os.Bundle;

public class AdResponse {
    public Bundle extras;
    public String primaryMediaUrl;
    public String secondaryMediaUrl;
    public String adUrl;
}

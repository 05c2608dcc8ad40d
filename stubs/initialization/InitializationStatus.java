// Stand-in for the Google Mobile Ads SDK's InitializationStatus (alias of q3.b_2).
package initialization;

import java.util.Map;

public class InitializationStatus extends q3.b_2 {
    public InitializationStatus(Map<String, AdapterStatus> statuses) {
        super(statuses);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return (Map) e();
    }
}

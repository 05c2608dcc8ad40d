// Stand-in for the Google Mobile Ads SDK's AdapterStatus (alias of q3.a_2).
package initialization;

public class AdapterStatus extends q3.a_2 {
    public AdapterStatus(String description, int latency) {
        super(description, latency);
    }

    public String getDescription() {
        return a();
    }

    public int getLatency() {
        return b();
    }
}

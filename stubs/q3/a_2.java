// Stand-in for the Google Mobile Ads SDK's AdapterStatus (shrunk name q3.a_2).
package q3;

public class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    /** Description. */
    public String a() {
        return description;
    }

    /** Latency in milliseconds. */
    public int b() {
        return latency;
    }
}

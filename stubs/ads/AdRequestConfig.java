// Stand-in for the ads SDK's request configuration (types only).
package ads;

public class AdRequestConfig {
    public AdResponse response;
}

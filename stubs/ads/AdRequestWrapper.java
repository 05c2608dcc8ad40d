// Stand-in for the ads SDK's request wrapper read by app.ads.AdRequestUtils (types only).
package ads;

public class AdRequestWrapper {
    public Request request;

    public static class Request {
        public Object source;
    }
}

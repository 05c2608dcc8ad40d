// Stand-in for the Custom Tabs session callback (types only).
package app.ads;

public class SessionCallback {
    public SessionCallback(CustomTabsClient client) {}
}

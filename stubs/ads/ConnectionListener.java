// Stand-in for the ads SDK's custom-tab connection listener (types only).
package ads;

public interface ConnectionListener {}

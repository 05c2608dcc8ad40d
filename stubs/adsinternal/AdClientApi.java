// Stand-in for the Google Mobile Ads SDK's client API (alias of p4.cc0).
package adsinternal;

public class AdClientApi extends p4.cc0 {}

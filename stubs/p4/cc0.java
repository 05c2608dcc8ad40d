// Stand-in for the Google Mobile Ads SDK's client API (shrunk name p4.cc0).
package p4;

public class cc0 {}

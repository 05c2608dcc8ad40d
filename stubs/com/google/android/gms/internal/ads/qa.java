// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (shrunk name qa); no adapters here.
package com.google.android.gms.internal.ads;

public class qa {}

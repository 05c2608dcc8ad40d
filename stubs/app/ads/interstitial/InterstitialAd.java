// Stand-in for the Google Mobile Ads SDK's InterstitialAd (alias of u3.a_2; the class loads deliver).
package app.ads.interstitial;

public class InterstitialAd extends interstitial.InterstitialAd {}

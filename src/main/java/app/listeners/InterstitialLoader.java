/*
 * When a() is called, it looks up the ad unit id stored under "second_a_interstitial" for the
 * owner's MainActivity. It passes that id and a newly built l3.d_2 request to u3.a_2.a; b, c and d
 * do nothing.
 */
package app.listeners;

import app.utils.AdUnitConfigurer;
import com.zennorel.collection.emi_calculator.Activity.MainActivity;

public class InterstitialLoader extends l3.h_2 {
    public final SecondInterstitialListener owner;

    public InterstitialLoader(SecondInterstitialListener secondInterstitialListener) {
        this.owner = secondInterstitialListener;
    }

    @Override
    public void a() {
        final MainActivity mainActivity = this.owner.activity;
        String key = "second_a_interstitial";
        final String adUnitId = AdUnitConfigurer.getAdUnitId(mainActivity, key);
        l3.d_2 request = new l3.d_2(new l3.d_2.a_2());
        // Each call builds a new SecondInterstitialListener for the same activity and id rather
        // than reusing owner.
        u3.a_2.a(mainActivity, adUnitId, request, new SecondInterstitialListener(mainActivity, adUnitId));
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}

/*
 * Robolectric checks of the ad slots on the app's screens. The first test walks SCREENS in order,
 * builds each screen fresh, and checks its native slot, banner and held interstitial as that row's
 * flags say. The second test checks that showing and dismissing an interstitial leaves a different
 * object in the screen's interstitialAd field. Both tests read that field by reflection through
 * held.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * J16: ads on every screen. The primary "_a_" units are empty (they fail to load), so whatever an ad
 * view shows proves the screen's own fallback to its second unit.
 */
public class AdsTest extends AppTestBase {

    /** {screen, native unit shown in google_native_lay1 or null, has a banner in adView, holds an interstitial}. */
    private static final Object[][] SCREENS = {
            {StartscreenActivity.class, "local-native", false, true},
            {MainActivity.class, "local-native-1", false, true},
            {EmiCalculatorActivity.class, "local-native-2", false, true},
            {EmiDetailsActivity.class, null, true, false},
            {LoanCompareActivity.class, "local-native-2", false, true},
            {CurrencyConverterCalculatorActivity.class, "local-native-2", false, false},
            {BMICalculatorActivity.class, "local-native-2", false, false},
            {AgeCalculatorActivity.class, "local-native-2", false, true},
            {DiscountCalculatorActivity.class, "local-native-2", false, false},
            {TipCalculatorActivity.class, "local-native-2", false, true},
            {PercentageCalculatorActivity.class, null, false, true},
            {GSTCalculatorActivity.class, null, true, true},
            {UnitConverterActivity.class, null, true, true}};

    @Test
    public void everyScreenLoadsItsAdsFromTheFallbackUnits() throws Exception {
        // The splash fires the start screen, and nextStarted takes that intent off the queue.
        // Later calls then see only intents the test caused.
        startApp();
        nextStarted();
        Activity screen = null;
        for (Object[] s : SCREENS) {
            Intent intent = null;
            // This depends on the row before being EmiCalculatorActivity, since screen still holds
            // it; if this row came first, screen would be null.
            if (s[0] == EmiDetailsActivity.class) { // reached from the EMI screen after a calculation
                type(screen, R.id.etloanamount, "100000");
                type(screen, R.id.etinterest, "12");
                type(screen, R.id.etyear, "1");
                click(screen, R.id.cv_calculate);
                click(screen, R.id.cv_details);
                // 1500 ms lets any paced ad delay pass before the started intent is read.
                idle(1500);
                intent = nextStarted();
            }
            // The unchecked cast takes the row's class. intent is null for every row but details,
            // so the other screens start with no extras.
            screen = Robolectric.buildActivity((Class<? extends Activity>) s[0], intent).setup().get();
            idle(0);
            String name = screen.getClass().getSimpleName();
            if (s[1] != null) {
                ViewGroup slot = screen.findViewById(R.id.google_native_lay1);
                // Exactly one child is required, so both an empty slot and a second fill fail.
                assertEquals(name, 1, slot.getChildCount());
                assertEquals(name, "Ad " + s[1], ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
            }
            if ((Boolean) s[2]) {
                ViewGroup banner = screen.findViewById(R.id.adView);
                boolean shown = false;
                // Every banner child is cast to TextView, so a non-text child ends the test with a
                // ClassCastException instead of a failed assert.
                for (int i = 0; i < banner.getChildCount(); i++) {
                    shown |= "Ad".contentEquals(((TextView) banner.getChildAt(i)).getText());
                }
                assertTrue(name + " banner", shown);
            }
            if ((Boolean) s[3]) {
                assertNotNull(name + " interstitial", held(screen));
            }
        }
    }

    /** After a held interstitial is shown and dismissed, the screen's reload code holds a new one. */
    @Test
    public void shownInterstitialIsReplacedAfterDismissal() throws Exception {
        StartscreenActivity start = open(StartscreenActivity.class);
        // Taken before the click so it can be compared, by identity, with the object held
        // afterwards.
        Object first = held(start);
        click(start, R.id.startbtn);
        idle(1500);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(held(start));
        // assertNotSame compares references, so putting the same ad object back would fail here.
        assertNotSame(first, held(start));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        first = held(home);
        click(home, R.id.emicalculator); // click count 0: the pacing path shows the ad
        idle(1500);
        assertEquals(EmiCalculatorActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(held(home));
        assertNotSame(first, held(home));
    }

    private Object held(Activity screen) throws Exception {
        // getField finds only public fields, so interstitialAd must stay public on every screen
        // passed here, or this throws NoSuchFieldException.
        return screen.getClass().getField("interstitialAd").get(screen);
    }
}

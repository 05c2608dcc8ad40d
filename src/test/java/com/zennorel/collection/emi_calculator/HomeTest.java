/*
 * Tests the home screen, whose ten tiles each launch a calculator screen, with a tap count
 * deciding whether a launch waits behind a progress dialog. Three FAQ cards expand and share a
 * document list. Launches are read as intents recorded through nextStarted. The tap count is kept
 * between home screens, so it carries into a new one.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.*;

import app.utils.ClickCounter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J3: the home screen's tiles, share cards and FAQ cards. */
public class HomeTest extends AppTestBase {

    /**
     * Each row pairs a tile's view id with the activity class its tap must launch, read back as
     * Integer and Class.
     */
    private static final Object[][] TILES = {
            {R.id.emicalculator, EmiCalculatorActivity.class}, {R.id.loancompare, LoanCompareActivity.class},
            {R.id.gstcalculator, GSTCalculatorActivity.class},
            {R.id.currencyconverter, CurrencyConverterCalculatorActivity.class},
            {R.id.bmicalculator, BMICalculatorActivity.class}, {R.id.unitconvertor, UnitConverterActivity.class},
            {R.id.agecalculator, AgeCalculatorActivity.class}, {R.id.percalculator, PercentageCalculatorActivity.class},
            {R.id.discountcalculator, DiscountCalculatorActivity.class}, {R.id.tipcalculator, TipCalculatorActivity.class}};

    /** Each tile twice: the even-count tap goes through the dialog and a delayed launcher, the odd one opens at once. */
    @Test
    public void everyTileOpensItsScreenEveryOtherTapThroughTheAdDialog() {
        MainActivity home = open(MainActivity.class);
        // Opening home must launch nothing by itself, so later nextStarted calls see only tile
        // launches.
        assertNull("update check started something", nextStarted());
        int count = 0;
        for (Object[] tile : TILES) {
            String screen = ((Class<?>) tile[1]).getName();
            click(home, (Integer) tile[0]);
            assertTrue(screen, home.progressDialog.isShowing());
            // At 1400 ms the launch is still pending and by 1500 ms it has happened, so the delay
            // lies between the two.
            idle(1400);
            assertNull(screen + " opened before the delay", nextStarted());
            idle(100);
            assertEquals(screen, nextStarted().getComponent().getClassName());
            assertFalse(home.progressDialog.isShowing());

            click(home, (Integer) tile[0]);
            assertFalse(screen, home.progressDialog.isShowing());
            assertEquals(screen, nextStarted().getComponent().getClassName());
            // Two completed taps per tile take the count to 2, 4 and on up to 20, so every first
            // tap lands on an even count.
            count += 2;
            assertEquals(count, ClickCounter.getCount(home));
        }
    }

    /** The pacing count is saved: a new home screen after one tap opens the next screen at once. */
    @Test
    public void savedClickCountCarriesOverToANewHomeScreen() {
        MainActivity home = open(MainActivity.class);
        click(home, R.id.tipcalculator);
        idle(1500);
        // Consumes the tip calculator launch so that the next nextStarted sees only the new
        // screen's launch.
        nextStarted();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        // The new home screen starts from the saved count of 1, an odd count, so this tap opens at
        // once and raises the count to 2.
        click(again, R.id.emicalculator);
        assertFalse(again.progressDialog.isShowing());
        assertEquals(EmiCalculatorActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(2, ClickCounter.getCount(again));
    }

    /** Each FAQ card opens its item card (arrow down), whose share card shares its text; a second tap closes it. */
    @Test
    public void faqCardsToggleAndShareTheirDocumentLists() {
        MainActivity home = open(MainActivity.class);
        int[][] cards = {
                {R.id.click1, R.id.item1, R.id.arrow1, R.id.activity_required_documents_tv_share_salaried},
                {R.id.click2, R.id.item2, R.id.arrow2, R.id.activity_required_documents_tv_share_sep},
                {R.id.click3, R.id.item3, R.id.arrow3, R.id.activity_required_documents_tv_share_senp}};
        String[] texts = {"Salaried Person", "Self Employed Professional", "Self Employed Non Professional"};
        for (int i = 0; i < 3; i++) {
            int[] c = cards[i];
            click(home, c[0]);
            assertEquals(View.VISIBLE, home.findViewById(c[1]).getVisibility());
            assertEquals(R.drawable.down, arrow(home, c[2]));

            click(home, c[3]);
            Intent chooser = nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            // The shared text must start with the card's heading and end with the store address
            // built from the app's own package name.
            assertTrue(text, text.startsWith("Required Documents for " + texts[i])
                    && text.endsWith("https://play.google.com/store/apps/details?id=" + home.getPackageName()));

            click(home, c[0]);
            assertEquals(View.GONE, home.findViewById(c[1]).getVisibility());
            assertEquals(R.drawable.go, arrow(home, c[2]));
        }
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, read through the
     * Robolectric shadow, so it can be compared with R.drawable ids.
     */
    private int arrow(MainActivity home, int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}

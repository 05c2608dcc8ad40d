/*
 * Robolectric tests of the currency screen, run against a local rate server started for each test.
 * Rates arrive on a background thread, so the helpers sleep in short steps and idle the looper
 * until the expected texts show and the fetch dialog is gone. The tests cover converting through
 * the amount box and the three pickers, and saving the picks to pref_main. They also check that
 * nothing is fetched again once results show, that each adapter keeps its own items, and the
 * offline dialog.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;

import com.awsome.collection.emi_calculator.R;
import com.sun.net.httpserver.HttpServer;
import com.zennorel.collection.emi_calculator.Activity.CurrencyConverterCalculatorActivity;

import api.ApiClient;
import app.emi.CurrencyAdapter;
import data.CountryItem;
import exchangerates.ExchangeRateServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class CurrencyTest extends AppTestBase {
    private static final int VALUE_1 = R.id.frag_currency_converter_tv_result_country_1_value;
    private static final int VALUE_2 = R.id.frag_currency_converter_tv_result_country_2_value;
    private HttpServer server;

    @Before
    public void startRates() throws Exception {
        // Port 0 lets the system pick a free port, which then goes into the URL property.
        server = ExchangeRateServer.start(0);
        System.setProperty("exchange.rates.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Cleared here and in stopRates, so a client left from another test's server is not kept.
        ApiClient.retrofit = null;
    }

    @After
    public void stopRates() {
        server.stop(0);
        System.clearProperty("exchange.rates.url");
        ApiClient.retrofit = null;
    }

    /** Waits (bounded) until both values show and the fetch dialog is gone. */
    private void await(CurrencyConverterCalculatorActivity a, String first, String second) throws InterruptedException {
        // The loop runs at most 500 rounds of 20 ms, about 10 s; the asserts after it then report
        // which text missed.
        for (int i = 0; i < 500 && !(first.equals(text(a, VALUE_1)) && second.equals(text(a, VALUE_2))
                && !a.progressDialog.isShowing()); i++) {
            Thread.sleep(20);
            // The sleep gives the network thread time, and idle(0) then runs the main-thread work
            // it posted.
            idle(0);
        }
        assertEquals(first, text(a, VALUE_1));
        assertEquals(second, text(a, VALUE_2));
        assertFalse(a.progressDialog.isShowing());
    }

    /** Taps a picker row and waits for the two values it should bring. */
    private void pick(CurrencyConverterCalculatorActivity a, int layout, int row, String code, String first, String second)
            throws InterruptedException {
        click(a, layout);
        ListView list = a.countryListView;
        // countryDialog is static and shared by all three pickers.
        assertTrue(CurrencyConverterCalculatorActivity.countryDialog.isShowing());
        assertEquals(code, ((android.widget.TextView) list.getAdapter().getView(row, null, list)
                .findViewById(R.id.frag_currency_convertor_listview_item_country_code_name)).getText().toString());
        // The row index doubles as the item id.
        list.performItemClick(null, row, row);
        idle(0);
        assertFalse(CurrencyConverterCalculatorActivity.countryDialog.isShowing());
        await(a, first, second);
    }

    @Test
    public void convertsTheAmountAtTheServerRatesThroughTheThreePickers() throws Exception {
        CurrencyConverterCalculatorActivity a = open(CurrencyConverterCalculatorActivity.class);
        // The screen fetches when it opens, before anything is typed.
        await(a, "83.3", "92.5");
        // two keys before the first answer: each fetch's answer closes its own dialog
        type(a, R.id.frag_currency_converter_et_base_country_value, "1");
        ProgressDialog first = a.progressDialog;
        // The second key replaces a.progressDialog, so first still holds the first fetch's dialog.
        type(a, R.id.frag_currency_converter_et_base_country_value, "12.5");
        // 12.5 × 83.3 = 1,041.25 and 12.5 × 92.5 = 1,156.25, shown with grouping commas.
        await(a, "1,041.25", "1,156.25");
        for (int i = 0; i < 500 && first.isShowing(); i++) { // the answers may come in either order
            Thread.sleep(20);
            idle(0);
        }
        assertFalse(first.isShowing());

        // JPY goes into the first slot: 12.5 × 151.6 = 1,895, while the second value stays as it
        // was.
        pick(a, R.id.frag_currency_converter_result_country_1_linear_layout, 5, "JPY", "1,895", "1,156.25");
        // EUR goes into the second slot: 12.5 × 0.92 = 11.5.
        pick(a, R.id.frag_currency_converter_result_country_2_linear_layout, 3, "EUR", "1,895", "11.5");
        // base GBP: JPY 151.6 / 0.79 = 191.899, EUR 0.92 / 0.79 = 1.16456
        pick(a, R.id.frag_currency_converter_base_country_linear_layout, 4, "GBP", "2,398.74", "14.56");
        // The GBP pick gave 12.5 × 191.899 = 2,398.74 and 12.5 × 1.16456 = 14.557, shown as 14.56.
        assertEquals("GBP", text(a, R.id.frag_currency_converter_tv_base_country));
        assertEquals("JPY", text(a, R.id.frag_currency_converter_tv_result_country_1));
        assertEquals("EUR", text(a, R.id.frag_currency_converter_tv_result_country_2));
        SharedPreferences prefs = a.getSharedPreferences("pref_main", Context.MODE_PRIVATE);
        assertEquals("GBP", prefs.getString("set_base_country_code", null));
        assertEquals("JPY", prefs.getString("set_result_country_1_code", null));
        // The full name is saved along with the code.
        assertEquals("Japan", prefs.getString("set_result_country_1_full_name", null));
        assertEquals("EUR", prefs.getString("set_result_country_2_code", null));

        // no endless refetch: once shown, no new fetch starts
        ProgressDialog last = a.progressDialog;
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            idle(100);
        }
        // The same dialog object after about a second of idling means no new fetch started.
        assertSame(last, a.progressDialog);
        assertFalse(last.isShowing());

        // a lone "." shows 0 and 0 without fetching
        type(a, R.id.frag_currency_converter_et_base_country_value, ".");
        // A lone dot reads as zero.
        assertEquals("0", text(a, VALUE_1));
        assertEquals("0", text(a, VALUE_2));
        assertSame(last, a.progressDialog);
    }

    @Test
    public void eachAdapterDrawsItsOwnItems() {
        Context c = RuntimeEnvironment.getApplication();
        int row = R.layout.listview_currency_convertor_items_row;
        CurrencyAdapter first = new CurrencyAdapter(c, row, new CountryItem[] {new CountryItem("USD", "United States")});
        // Built only so that it exists: the first adapter must still draw its own USD row, so
        // items must not be shared through static state.
        new CurrencyAdapter(c, row, new CountryItem[] {new CountryItem("EUR", "Euro"), new CountryItem("JPY", "Japan")});
        android.view.View view = first.getView(0, null, new ListView(c));
        assertEquals("USD", ((android.widget.TextView) view
                .findViewById(R.id.frag_currency_convertor_listview_item_country_code_name)).getText().toString());
    }

    @Test
    public void offlineShowsTheNoInternetDialogAndTryAgainClosesIt() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network reports disconnected before the screen opens.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        CurrencyConverterCalculatorActivity a = open(CurrencyConverterCalculatorActivity.class);
        // A null progressDialog shows that no fetch dialog was ever made.
        assertNull(a.progressDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.frag_cc_custom_dialog_no_internet_tv_title_no_internet));
        dialog.findViewById(R.id.frag_cc_custom_dialog_no_internet_button_try_again).performClick();
        idle(0);
        // Try again dismisses the no-internet dialog.
        assertFalse(dialog.isShowing());
    }
}

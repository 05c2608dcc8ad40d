/*
 * Gathers stateless helpers for network state and number text. Typed input passes through
 * normalizeNumber before parsing, and results go through formatDecimal then formatDisplay before
 * they are shown. Each alias only forwards to one of these four methods, and none of them use the
 * context except isConnected.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Connectivity check and the number clean-up, rounding and digit grouping the calculators show.
 */
public final class NetworkChecker {

    public static boolean isConnected(Context context) {
        // getActiveNetworkInfo returns null when there is no active network, and the null check
        // turns that into false.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    /**
     * Drops grouping commas so the text parses: "1,250.5" becomes "1250.5".
     */
    public static String normalizeNumber(Context context, String text) {
        // Only commas are removed, so spaces or other symbols stay and will still make parsing
        // fail.
        return text.replace(",", "");
    }

    public static String sanitizeAmount(Context context, String text) {
        return normalizeNumber(context, text);
    }

    /**
     * At most two decimals, a decimal point in any locale and no grouping: 8884.879 becomes
     * "8884.88" and 200.0 becomes "200".
     */
    public static String formatDecimal(Context context, double value) {
        // With "#" before the point there is no minimum integer digit, so 0.456 becomes ".46",
        // while 0 still gives "0".
        return new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String toDisplayValue(Context context, double value) {
        return formatDecimal(context, value);
    }

    public static String formatNumber(Context context, double value) {
        return formatDecimal(context, value);
    }

    public static String roundValue(Context context, double value) {
        return formatDecimal(context, value);
    }

    /**
     * Groups the whole-number digits by three, keeping the sign and the fraction; commas already
     * in the text are regrouped. "-1234567.5" and "-1,23,4567.5" both become "-1,234,567.5".
     */
    public static String formatDisplay(Context context, String text) {
        String plain = normalizeNumber(context, text);
        // A leading sign is set aside so it is never counted as a digit, so "+1234" gives
        // "+1,234".
        int start = plain.startsWith("-") || plain.startsWith("+") ? 1 : 0;
        // Without a point the whole rest is the integer part, and with one the fraction is copied
        // through untouched, so "1234.5678" gives "1,234.5678".
        int end = plain.contains(".") ? plain.indexOf('.') : plain.length();
        // The lookahead puts a comma before each inner position that has a multiple of three
        // digits after it, and \B stops one before the first digit, so "123456" becomes "123,456",
        // not ",123,456".
        String digits = plain.substring(start, end).replaceAll("\\B(?=(\\d{3})+$)", ",");
        // Empty or bare text passes through: "" stays "", "-" stays "-" and ".46" stays ".46".
        return plain.substring(0, start) + digits + plain.substring(end);
    }

    public static String formatAmount(Context context, String text) {
        return formatDisplay(context, text);
    }

    public static String formatCurrency(Context context, String text) {
        return formatDisplay(context, text);
    }

    public static String formatValue(Context context, String text) {
        return formatDisplay(context, text);
    }
}

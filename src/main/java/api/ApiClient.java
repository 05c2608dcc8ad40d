/*
 * Supplies a shared Retrofit slot and picks the rate server's base URL, letting a system property
 * replace the built-in default.
 */
package api;

import retrofit2.Retrofit;

/**
 * The one Retrofit client of the exchange-rate API, built on first use by the currency screen.
 */
public class ApiClient {
    public static Retrofit retrofit;

    /**
     * The system property "exchange.rates.url", when set, points the app at another rate server
     * (such as a local one); otherwise the given URL is used.
     */
    public static String baseUrl(String defaultUrl) {
        // System.getProperty returns defaultUrl only when the property is unset, and Retrofit
        // rejects a base URL without a trailing slash, so an override must end in one.
        return System.getProperty("exchange.rates.url", defaultUrl);
    }
}

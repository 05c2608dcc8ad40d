/*
 * Holds one picker entry as two final strings; CurrencyAdapter draws arrays of these.
 */
package data;

/**
 * A currency of the picker: its code, such as "USD", and its full name.
 */
public class CountryItem {
    public final String countryCode, fullName;

    public CountryItem(String countryCode, String fullName) {
        this.countryCode = countryCode;
        this.fullName = fullName;
    }
}

/*
 * Each rates entry gives units per one base: at rate 83.3, an amount of 12.5 gives 1,041.25.
 */
package model;

import java.util.Map;

/**
 * A rate-server answer: how much of each currency one unit of the base buys, on the given date.
 */
public class ExchangeRates {
    public String base;
    public String date;
    public Map<String, Double> rates;
}

/*
 * One row per month; float amounts, so sums carry float rounding.
 */
package model;

/**
 * One month of the EMI schedule: the principal and interest paid that month and the balance left.
 */
public class ScheduleItem {
    public int month;
    public float principal, interest, balance;
}

/*
 * Static text fields that outlive any one screen; each is null until it is first assigned.
 */
package model;

/**
 * The last EMI calculation, as the texts the EMI screen showed; the details and chart tabs read
 * them.
 */
public final class CalculationResults {
    public static String loanAmount, interestRate, months, monthlyEmi, totalInterest, totalPayment;
}

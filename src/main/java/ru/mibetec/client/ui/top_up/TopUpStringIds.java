/*
 * Re-exports the top_up string resources under short names, so top up code reads each message
 * through TopUpStringIds instead of R.string.
 */
package ru.mibetec.client.ui.top_up;

import ph.speedy.express.delivery.client.R;

/**
 * String ids of the top up screens.
 */
public final class TopUpStringIds {
    /**
     * amountBelowMinimum and minValueError name two separate string resources, so editing the text
     * of one leaves the other unchanged.
     */
    public static final int amountBelowMinimum = R.string.top_up_amount_below_minimum;
    public static final int amountHint = R.string.top_up_amount_hint;
    public static final int errorGeneric = R.string.top_up_unknown_error;
    public static final int invalidMoneyAmount = R.string.top_up_invalid_money_amount;
    public static final int minValueError = R.string.top_up_min_value_error;
    public static final int paymentFailure = R.string.top_up_payment_failure;
    public static final int paymentSuccess = R.string.top_up_payment_success;
    public static final int paymentTitle = R.string.top_up_payment_title;
    public static final int title = R.string.top_up_title;
}

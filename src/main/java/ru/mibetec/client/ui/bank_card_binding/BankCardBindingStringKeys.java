package ru.mibetec.client.ui.bank_card_binding;

import ph.speedy.express.delivery.client.R;

/**
 * String ids of the card binding explanation screen.
 */
public final class BankCardBindingStringKeys {
    public static final int PROCEED = R.string.bank_card_binding_explanation_proceed;
    public static final int TITLE = R.string.bank_card_binding_explanation_title;
}

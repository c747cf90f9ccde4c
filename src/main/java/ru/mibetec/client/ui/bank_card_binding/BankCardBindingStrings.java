package ru.mibetec.client.ui.bank_card_binding;

import ph.speedy.express.delivery.client.R;

/**
 * String ids of the card binding web screen.
 */
public final class BankCardBindingStrings {
    public static final int ERROR_MESSAGE = R.string.card_binding_error_default_message;
    public static final int SUCCESS_MESSAGE = R.string.bank_card_binding_success;
    public static final int TITLE = R.string.bank_card_binding_title;
}

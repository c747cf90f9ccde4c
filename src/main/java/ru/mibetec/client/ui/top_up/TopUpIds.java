/*
 * Re-exports the R.id values used by the top up screens under one class, so top up code reads each
 * view id from TopUpIds. Every field is the same int as its R.id entry.
 */
package ru.mibetec.client.ui.top_up;

import ph.speedy.express.delivery.client.R;

/**
 * View ids of the top up screens.
 */
public final class TopUpIds {
    public static final int amountInput = R.id.amountInput;
    public static final int amountLayout = R.id.amountLayout;
    public static final int backButton = R.id.backButton;
    /**
     * formAmountInput and amountInput are separate R.id entries, so a lookup with one will not
     * find a view that carries the other.
     */
    public static final int formAmountInput = R.id.formAmountInput;
    public static final int formAmountLayout = R.id.formAmountLayout;
    public static final int formSubtitleText = R.id.formSubtitleText;
    public static final int formTitleText = R.id.formTitleText;
    public static final int iconView = R.id.iconView;
    /**
     * linearProgressContainer and progressContainer are likewise distinct ids, each matching only
     * its own view.
     */
    public static final int linearProgressContainer = R.id.linearProgressContainer;
    public static final int linearTitleText = R.id.linearTitleText;
    public static final int progressBar = R.id.progressBar;
    public static final int progressContainer = R.id.progressContainer;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
}

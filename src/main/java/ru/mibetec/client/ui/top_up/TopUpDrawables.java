package ru.mibetec.client.ui.top_up;

import ph.speedy.express.delivery.client.R;

/**
 * Drawables of the top up amount button.
 */
public final class TopUpDrawables {
    public static final int fabInvalid = R.drawable.top_up_fab_inactive;
    public static final int fabLoading = R.drawable.top_up_fab_progress;
    public static final int fabValid = R.drawable.top_up_fab_active;
}

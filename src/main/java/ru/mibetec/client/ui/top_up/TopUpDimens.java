package ru.mibetec.client.ui.top_up;

/**
 * Resource ids used by the top up screens.
 */
public final class TopUpDimens {

    /**
     * Compile-time constants are inlined into callers, so rebuild the callers after changing a
     * value.
     */
    public static final int dimenFirst = 2131165540;
    public static final int dimenSecond = 2131165541;
    public static final int dimenThird = 2131165542;
}

package ru.mibetec.client.ui.top_up;

/**
 * Resource ids used by the top up screens.
 */
public final class TopUpLayouts {

    /**
     * Compile-time constants are inlined into callers, so rebuild the callers after changing a
     * value.
     */
    public static final int layoutFirst = 2131493084;
    public static final int layoutSecond = 2131493085;
    public static final int layoutThird = 2131493086;
    public static final int layoutFourth = 2131493087;
}

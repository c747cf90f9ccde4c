package app.resources2;

import ph.speedy.express.delivery.client.R;

/**
 * Styleables of the custom views that read their attributes by index.
 */
public final class AttributeIds {
    public static final int[] FadeBehaviorTransmitter = R.styleable.FadeBehaviorTransmitter;
    public static final int[] FadeLayoutBehavior = R.styleable.FadeLayoutBehavior;
    public static final int[] maskedEditText = R.styleable.MaskedEditText;
    public static final int[] RateSelectViewAttrs = R.styleable.RateSelectView;
}

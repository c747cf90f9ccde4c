package app.resources2

import ph.speedy.express.delivery.client.R

/**
 * Attribute arrays read by the custom views and behaviors of ui.utils.
 */
object AttributeIds {
    @JvmField
    val FadeBehaviorTransmitter: IntArray = R.styleable.FadeBehaviorTransmitter

    @JvmField
    val FadeLayoutBehavior: IntArray = R.styleable.FadeLayoutBehavior

    @JvmField
    val maskedEditText: IntArray = R.styleable.MaskedEditText

    @JvmField
    val RateSelectViewAttrs: IntArray = R.styleable.RateSelectView
}

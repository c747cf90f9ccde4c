package ru.mibetec.client.model.white_label

/** When the sender-name promotion may be shown, and the record that it was. */
interface WhiteLabelConfig {
    fun shouldShowPromotion(): Boolean

    fun markPromotionShown()
}

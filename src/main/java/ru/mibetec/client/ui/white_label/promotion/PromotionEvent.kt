/*
 * Click events that the promotion presenter reports to its listener callback.
 */
package ru.mibetec.client.ui.white_label.promotion

sealed class PromotionEvent {
    class PrimaryClicked : PromotionEvent()
    class SecondaryClicked : PromotionEvent()
}

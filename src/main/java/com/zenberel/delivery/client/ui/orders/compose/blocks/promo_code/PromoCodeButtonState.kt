/*
 * Button modes for the promo code block, chosen by its view model.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code

enum class PromoCodeButtonState {
    LOADING,
    APPLY,
    REMOVE,
    INACTIVE
}

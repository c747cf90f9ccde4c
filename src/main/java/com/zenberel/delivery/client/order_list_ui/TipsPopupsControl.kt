/*
 * State contract for the tips popup: OrdersPresenter checks shouldShowTipsPopup, then calls
 * markTipsPopupShown before showing the popup.
 */
package com.zenberel.delivery.client.order_list_ui

interface TipsPopupsControl {
    fun shouldShowTipsPopup(): Boolean
    fun markTipsPopupShown()
    fun isTipEnabled(): Boolean
    fun wasTipShown(): Boolean
    fun resetTips()
    fun clearTipsState()
}

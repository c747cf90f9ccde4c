/*
 * Receives the order menu's choices, and the menu's parent fragment implements it.
 */
package com.zenberel.delivery.client.order_list_ui.menu

interface OrderMenuListenerV2 {
    fun onEditClicked()
    fun onDetailsClicked()
    fun onRepeatClicked()
    fun onCallCourierClicked()
    fun onCancelClicked()
}

/*
 * Defines a two-step back-press contract: first ask whether back can be handled, then handle it.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

interface BackPressHandler {
    fun canHandleBack(): Boolean
    fun handleBack()
}

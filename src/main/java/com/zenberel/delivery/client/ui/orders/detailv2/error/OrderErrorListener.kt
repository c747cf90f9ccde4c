package com.zenberel.delivery.client.ui.orders.detailv2.error

/**
 * Must be the presenter of a parent fragment; the error screen asks it to try again.
 */
interface OrderErrorListener {
    fun retry()
}

package com.zenberel.delivery.client.ui.recipient_point_detail.error

/**
 * Must be the presenter of a parent fragment; the error screen's retry asks it to load the
 * recipient point again.
 */
interface DetailRecipientPointErrorCoordinator {
    fun reloadRecipientPoint()
}

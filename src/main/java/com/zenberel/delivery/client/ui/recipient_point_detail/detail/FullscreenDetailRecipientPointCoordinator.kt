/*
 * Contract a parent presenter fulfils to supply the recipient point and handle closing.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import ru.mibetec.model.order.local.RecipientPoint

interface FullscreenDetailRecipientPointCoordinator {

    fun getOrder(): RecipientPoint

    fun onClose()
}

/*
 * Gives the map screen its recipient point and takes its close and back navigation requests.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

import navigation.order.PushListener
import ru.mibetec.model.order.local.RecipientPoint

interface DetailRecipientPointMapCoordinator : PushListener {
    fun getOrder(): RecipientPoint
    fun onCloseRequested()
    fun onBackRequested()
}

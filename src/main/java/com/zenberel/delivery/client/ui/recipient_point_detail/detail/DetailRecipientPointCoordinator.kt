/*
 * Contract a parent presenter fulfils to hand over the recipient point and take a comment.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import navigation.order.PushListener
import ru.mibetec.model.order.local.RecipientPoint

interface DetailRecipientPointCoordinator : PushListener {

    fun getOrder(): RecipientPoint

    fun setComment(comment: String)
}

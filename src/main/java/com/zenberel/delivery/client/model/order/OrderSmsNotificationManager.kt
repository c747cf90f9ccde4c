package com.zenberel.delivery.client.model.order

import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import io.reactivex.Completable
import ru.mibetec.client.model.white_label.WhitelabelOrderApi
import ru.mibetec.model.order.local.Order

class OrderSmsNotificationManager(private val composeOrderProvider: ComposeOrderProviderContract) :
        WhitelabelOrderApi {

    /**
     * Loads the existing order's form in EDIT mode, turns on the recipients' SMS notifications, then
     * submits. The submit result is discarded, so only completion or an error reaches the caller.
     */
    override fun applyWhitelabelToOrder(orderId: Long): Completable {
        return composeOrderProvider.acquireForm(ComposeOrderOrigin.EDIT, Order.OrderId(orderId))
                .flatMapCompletable { form ->
                    form.changeRecipientsSmsNotification(true)
                    return@flatMapCompletable form.submit().ignoreElement()
                }
    }
}

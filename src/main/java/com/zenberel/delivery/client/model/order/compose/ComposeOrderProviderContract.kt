/*
 * Defines how the order-compose form is acquired, saved and prepared, based on an origin and an
 * optional reference order.
 */
package com.zenberel.delivery.client.model.order.compose

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import io.reactivex.Completable
import io.reactivex.Single
import ru.mibetec.model.order.local.Order

interface ComposeOrderProviderContract {
    fun acquireForm(origin: ComposeOrderOrigin, referenceOrderId: Order.OrderId?): Single<ComposeOrderForm>

    fun saveForm(form: ComposeOrderForm): Completable

    /**
     * Wraps a raw id before delegating, and a null id stays null: 42L becomes Order.OrderId(42)
     * for prepareFromOrder. Implementers only need to supply prepareFromOrder.
     */
    fun prepareFromOrderId(origin: ComposeOrderOrigin, referenceOrderId: Long?): Completable =
            prepareFromOrder(origin, if (referenceOrderId != null) Order.OrderId(referenceOrderId) else null)

    fun prepareFromOrder(origin: ComposeOrderOrigin, referenceOrderId: Order.OrderId?): Completable
}

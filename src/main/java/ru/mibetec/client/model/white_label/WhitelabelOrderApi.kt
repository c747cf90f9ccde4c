/*
 * Declares one call that applies white label to an order by its id and completes without a value.
 */
package ru.mibetec.client.model.white_label

import io.reactivex.Completable

interface WhitelabelOrderApi {
    fun applyWhitelabelToOrder(orderId: Long): Completable
}

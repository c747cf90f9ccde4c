/*
 * Predicate that is true only for CalculationRequestStatus.FINISHED; every other status gives
 * false.
 */
package com.zenberel.delivery.client.ui.orders.compose

import com.zenberel.delivery.client.model.order.compose.local.CalculationRequestStatus

internal object IsFinishedStatus : Function1<CalculationRequestStatus, Boolean> {
    override fun invoke(it: CalculationRequestStatus): Boolean = it == CalculationRequestStatus.FINISHED
}

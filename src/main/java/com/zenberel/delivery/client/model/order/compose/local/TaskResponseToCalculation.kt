/*
 * Maps a same-day task status response to a calculation through
 * ComposeOrderCalculation.fromTaskStatus, passing along the two flags fixed at construction.
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.order.ComposeSameDayOrderTaskStatusResponse

internal class TaskResponseToCalculation(
    private val isUserCreated: Boolean,
    private val isFirstOrder: Boolean
) : (ComposeSameDayOrderTaskStatusResponse) -> ComposeOrderCalculation {
    override fun invoke(it: ComposeSameDayOrderTaskStatusResponse) = ComposeOrderCalculation.fromTaskStatus(it, isUserCreated, isFirstOrder)
}

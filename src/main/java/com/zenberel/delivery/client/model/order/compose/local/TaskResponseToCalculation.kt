package com.zenberel.delivery.client.model.order.compose.local

import app.order.ComposeTaskStatusResponse

/**
 * Both flags are fixed at construction and applied to every task response.
 */
internal class TaskResponseToCalculation(
    private val isUserCreated: Boolean,
    private val isFirstOrder: Boolean
) : (ComposeTaskStatusResponse) -> ComposeOrderCalculation {
    override fun invoke(it: ComposeTaskStatusResponse) = ComposeOrderCalculation.fromTaskStatus(it, isUserCreated, isFirstOrder)
}

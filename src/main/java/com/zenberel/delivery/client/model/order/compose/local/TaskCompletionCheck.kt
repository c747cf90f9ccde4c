/*
 * Verifies a task status response and throws TaskIsIncompleteException unless the status equals
 * "completed".
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.order.ComposeSameDayOrderTaskStatusResponse

internal object TaskCompletionCheck : (ComposeSameDayOrderTaskStatusResponse) -> Unit {
    override fun invoke(response: ComposeSameDayOrderTaskStatusResponse) {
        // A null task or status compares unequal, so it also throws.
        if (response.task?.status != "completed") {
            throw ComposeOrderForm.TaskIsIncompleteException()
        }
    }
}

package com.zenberel.delivery.client.model.order.compose.local

import app.order.ComposeTaskStatusResponse

internal object ComposeOrderFormAwaitCreateTaskCompletion1 : (ComposeTaskStatusResponse) -> Unit {
    override fun invoke(response: ComposeTaskStatusResponse) {
        // A missing task or any status other than "completed" fails with an exception.
        if (response.task?.status != "completed") {
            throw ComposeOrderForm.TaskIsIncompleteException()
        }
    }
}

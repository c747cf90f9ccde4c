/*
 * Marks whether a calculation request has started or finished.
 */
package com.zenberel.delivery.client.model.order.compose.local

enum class CalculationRequestStatus {
    STARTED,
    FINISHED
}

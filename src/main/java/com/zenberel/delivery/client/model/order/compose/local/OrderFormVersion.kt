/*
 * Defines two order form versions, each exposing its name lowercased with Locale.US as a label.
 */
package com.zenberel.delivery.client.model.order.compose.local

import java.util.Locale

enum class OrderFormVersion {
    OLD,
    NEW;

    val label: String = name.lowercase(Locale.US)

    companion object
}

/*
 * Enumerates the four kinds a date picker item view model takes.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.items.date

enum class DateViewModelType {
    DATE,
    TIME,
    TIME_NOW,
    TIME_DOES_NOT_MATTER,
}

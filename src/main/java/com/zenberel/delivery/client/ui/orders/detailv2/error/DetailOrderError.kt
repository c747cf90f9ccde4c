/*
 * Names the two failure kinds the order detail error screen can display.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.error

enum class DetailOrderError {
    NO_INTERNET,
    SOMETHING_WENT_WRONG
}

/*
 * Error kinds that choose which message the error screen shows.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.error

enum class DetailRecipientPointError {
    NO_INTERNET, SOMETHING_WENT_WRONG
}

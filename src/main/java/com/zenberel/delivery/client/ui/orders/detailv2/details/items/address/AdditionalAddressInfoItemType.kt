/*
 * Kinds of extra address rows; AddressDelegate chooses click handling and styling by kind.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.address

enum class AdditionalAddressInfoItemType {
    INFO,

    DOWNLOAD_PHOTO_OR_SIGN,
    PHONE,
    TIME
}

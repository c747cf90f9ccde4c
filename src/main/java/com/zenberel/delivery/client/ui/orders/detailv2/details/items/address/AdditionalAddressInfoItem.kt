/*
 * Immutable model for one line of extra address info; the label, text and both icon resources may
 * be null.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.address

import androidx.annotation.DrawableRes

data class AdditionalAddressInfoItem(
    val label: String?,
    val text: String?,
    @DrawableRes val iconRes: Int?,
    val type: AdditionalAddressInfoItemType,
    @DrawableRes val actionButtonIcon: Int?
)

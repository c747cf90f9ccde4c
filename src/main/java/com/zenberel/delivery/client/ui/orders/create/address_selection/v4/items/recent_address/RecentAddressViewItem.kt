/*
 * Immutable list row for a recent address: display text, highlight text, optional contact phone
 * and name, and the source RecentAddress.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.recent_address

import com.zenberel.delivery.client.model.RecentAddress
import ru.mibetec.base.ui.adapter.AdapterItem

data class RecentAddressViewItem(
    val position: Int,
    val address: String,
    val highLightText: String,
    val contactPhone: String?,
    val contactName: String?,
    val recentAddress: RecentAddress
) : AdapterItem

/*
 * Pairs a ClientAddress with its display title and position, forming one suggestion passed back
 * when tapped.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.client_address

import addressbook.ClientAddress
import ru.mibetec.base.ui.adapter.AdapterItem

data class ClientAddressViewItem(
    val position: Int,
    val title: String,
    val clientAddress: ClientAddress
) : AdapterItem

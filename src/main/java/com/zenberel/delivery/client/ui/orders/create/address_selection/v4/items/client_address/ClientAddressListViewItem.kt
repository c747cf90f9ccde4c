/*
 * Adapter entry wrapping a list of client address items, compared by that list.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.client_address

import ru.mibetec.base.ui.adapter.AdapterItem

data class ClientAddressListViewItem(val items: List<ClientAddressViewItem>) : AdapterItem

/*
 * Holds the drawable resource id shown in the address source logo row.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.logo

import ru.mibetec.base.ui.adapter.AdapterItem

data class AddressSourceLogoViewItem(val icon: Int) : AdapterItem

/*
 * One row of the reorder list: a fixed originalIndex, a mutable index and a title, and all three
 * take part in equality.
 */
package com.zenberel.delivery.client.rearrange_address_ui.list

import ru.mibetec.base.ui.adapter.AdapterItem

data class RearrangeAddressItem(
    val originalIndex: Int,
    var index: Int,
    val title: String
) : AdapterItem {

    override fun toString(): String =
        "RearrangeAddressItemView(originalIndex=$originalIndex, index=$index, title=$title)"
}

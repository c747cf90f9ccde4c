/*
 * Holds one numbered address row, with value equality over number and address that the list
 * adapter's diff relies on.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui

class AddressItem(val number: Int, val address: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressItem) return false
        if (number != other.number) return false
        if (address != other.address) return false
        return true
    }

    /**
     * Combines both fields, e.g. number 2 gives 62 plus the address hash.
     */
    override fun hashCode(): Int {
        var result = number
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressItemView(number=$number, address=$address)"
    }
}

/*
 * Orders address data by ascending index via compareValues; equal indexes compare as 0.
 */
package com.zenberel.delivery.client.model.order.compose.local

import java.util.Comparator

internal class ComposeAddressComparator<T> : Comparator<ComposeAddressData> {
    override fun compare(
        o1: ComposeAddressData,
        o2: ComposeAddressData
    ): Int = compareValues(o1.index, o2.index)
}

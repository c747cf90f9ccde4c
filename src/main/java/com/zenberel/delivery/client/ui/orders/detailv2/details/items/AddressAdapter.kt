package com.zenberel.delivery.client.ui.orders.detailv2.details.items

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zenberel.delivery.client.ui.orders.detailv2.details.items.address.AddressViewItem
import com.zenberel.delivery.client.ui.orders.detailv2.details.items.address.addressDelegate
import com.zenberel.delivery.client.ui.orders.utils.TwoColorBoldTextBuilder
import ru.mibetec.base.ui.adapter.AdapterItem

/**
 * The address points of the order details; the fragment sets the items and dispatches the diff.
 */
class AddressAdapter(
    twoColorTextBuilder: TwoColorBoldTextBuilder,
    onItemExpanded: (AddressViewItem) -> Unit,
    onItemCollapsed: (AddressViewItem) -> Unit,
    onDownloadSignOrPlacePressed: (AddressViewItem) -> Unit,
    onAddressPhonePressed: (AddressViewItem) -> Unit,
    onScrollToExpandedAddressesRequired: () -> Unit,
) : ListDelegationAdapter<List<AdapterItem>>(
    addressDelegate(
        twoColorTextBuilder,
        onItemExpanded,
        onItemCollapsed,
        onDownloadSignOrPlacePressed,
        onAddressPhonePressed,
        onScrollToExpandedAddressesRequired
    )
)

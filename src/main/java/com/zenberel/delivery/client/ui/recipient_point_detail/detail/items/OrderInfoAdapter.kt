package com.zenberel.delivery.client.ui.recipient_point_detail.detail.items

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.orderInfoDelegate
import ru.mibetec.base.ui.adapter.AdapterItem

/**
 * The order info rows of a recipient point; the fragment sets the items and dispatches the diff.
 */
class OrderInfoAdapter : ListDelegationAdapter<List<AdapterItem>>(orderInfoDelegate())

package ui.orderinfo

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.orderInfoDelegate
import ru.mibetec.base.ui.adapter.AdapterItem

/**
 * Информация по заказу
 */
class OrderInfoAdapterDelegate : ListDelegationAdapter<List<AdapterItem>>(orderInfoDelegate())

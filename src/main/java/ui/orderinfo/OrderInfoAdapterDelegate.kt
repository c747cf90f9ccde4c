package ui.orderinfo

import adapters.DelegatesListAdapter
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.orderInfoDelegate
import ru.mibetec.base.ui.adapter.AdapterItem

/**
 * Информация по заказу
 */
class OrderInfoAdapterDelegate : DelegatesListAdapter<List<AdapterItem>>(orderInfoDelegate())

package adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zenberel.delivery.client.ui.orders.detailv2.legend.items.legend.legendDelegate
import ru.mibetec.base.ui.adapter.AdapterItem

/**
 * The legend of the order map: one row per marker kind, its icon and description.
 */
class MapLegendAdapter : ListDelegationAdapter<List<AdapterItem>>(legendDelegate())

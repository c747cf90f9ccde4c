/*
 * Moxy view contract for the legend. Under AddToEndSingle, the latest call of each method is kept
 * and replayed when a view reattaches.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.legend

import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface DetailOrderLegendView : MvpView {

  fun showDescription(hint: String)

  fun showMarkers(viewItemList: List<MarkerViewItem>)

  fun showTitle(title: String)

  fun showPointTitle(hint: String)
}

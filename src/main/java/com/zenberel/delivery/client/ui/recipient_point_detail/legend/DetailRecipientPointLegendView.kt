/*
 * Commands the legend presenter sends to its fragment. Under AddToEndSingle, each command keeps
 * only its latest call and replays it to a recreated view.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.legend

import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface DetailRecipientPointLegendView : MvpView {
    fun showTitle(title: String)
    fun showPointTitle(text: String)
    fun showDescription(text: String)
    fun showMarkers(viewItemList: List<MarkerViewItem>)
}

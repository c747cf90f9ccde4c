/*
 * Declares the commands the map screen accepts; AddToEndSingle keeps only the latest call of each
 * command for replay.
 */
package com.zenberel.delivery.client.ui.map.oder_info_map_fragment

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface OrderInfoMapView : MvpView {

    fun showMarkers(markers: List<MarkerViewItem>)

    fun moveCameraTo(lat: Double, lon: Double, zoom: Float)

}

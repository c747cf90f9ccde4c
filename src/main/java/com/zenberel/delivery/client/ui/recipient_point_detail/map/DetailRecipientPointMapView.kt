/*
 * Declares the commands the map presenter sends to its Moxy view. By default each command stays in
 * the view state and is replayed on reattach, keeping only the latest call per method. Methods
 * marked OneExecution, such as camera moves, dialogs and messages, run once and are not replayed.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.model.vehicle_type.local.VehicleTag

@AddToEndSingle
interface DetailRecipientPointMapView : MvpView {

    fun setBottomPanelPosition(position: BottomPanelPosition)

    fun showMarkers(markers: List<MarkerViewItem>)

    @OneExecution
    fun moveCamera(latitude: Double, longitude: Double, zoom: Float, animate: Boolean)

    fun showTitle(title: String)

    fun showVehicleType(vehicleTag: VehicleTag)

    @OneExecution
    fun showPointNumber(pointNumber: Int)

    @OneExecution
    fun showRouteLoading()

    @OneExecution
    fun showNavigationDialog()

    fun showOrderDetails()

    fun showEmptyState()

    fun hideProgress()

    fun hideBottomPanel()

    @OneExecution
    fun showMessage(message: String)
}

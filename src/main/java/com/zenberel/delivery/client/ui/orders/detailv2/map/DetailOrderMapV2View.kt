/*
 * Moxy view contract for the order map screen, driven by its presenter.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.model.vehicle_type.local.VehicleTag

/**
 * By default, the last call of each method is kept in the view state and replayed to a reattached
 * view.
 */
@AddToEndSingle
interface DetailOrderMapV2View : MvpView {
    /**
     * One-execution commands run once and are not replayed, so camera moves and messages do not
     * repeat on reattach.
     */
    @OneExecution
    fun moveCamera(latitude: Double, longitude: Double, zoom: Float, animate: Boolean)

    fun fitMapToMarkers()
    fun setBottomPanelPosition(position: BottomPanelPosition?)
    fun setPanelHeight(heightPx: Int)
    fun centerOnOrder()
    fun showTitle(title: String)
    fun setCourierVehicle(vehicleTag: VehicleTag?)
    fun showRouteHint()
    fun hideBottomPanel()
    fun showMarkers(markers: List<MarkerViewItem>)

    @OneExecution
    fun showToastRes(stringRes: Int)

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun showNoRoute()

    @OneExecution
    fun showLoading()
}

/*
 * Shows a map of markers with a draggable details bottom panel and acts as the passive view for a
 * Moxy presenter. Button clicks and panel position changes go to the presenter, which calls back
 * through view methods such as showMarkers, showPointNumber and hideProgress. Markers are kept in
 * mapMarkers alongside the map so the camera can later be fitted around their coordinates. The
 * panel's position decides whether touches on the inner details scroll are swallowed, and a
 * pending flag delays showing the route button until route mode is enabled.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.google.android.gms.maps.model.LatLng
import app.ui.binding.RecipientPointDetailMapBinding
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import com.zenberel.utils.fadeIn
import com.zenberel.utils.fadeOut
import io.reactivex.disposables.CompositeDisposable
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.ui.views.SupportScrollView
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.isEventInsideView
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.map.base.BaseMapWrapperFragment
import ru.mibetec.map.base.MapMarker
import ru.mibetec.map.base.lazyMapWrapper
import ru.mibetec.model.vehicle_type.local.VehicleTag
import ph.speedy.express.delivery.client.R

class DetailRecipientPointMapFlowFragment : BaseMoxyFlowFragment<DetailRecipientPointMapFlowPresenter>(),
    DetailRecipientPointMapView {

    override val presenter: DetailRecipientPointMapFlowPresenter by moxyPresenter { presenterProvider.get() }

    override val containerId: Int
        get() = R.id.bottomSheetRootView

    private val binding by viewBinding(RecipientPointDetailMapBinding::inflate)
    private val mapWrapper: BaseMapWrapperFragment by lazyMapWrapper(R.id.map)
    /**
     * Created in onCreateView; while it is null, showMarkerItems adds no markers.
     */
    private var markerOptionsMapper: MarkerOptionsMapper? = null
    /**
     * Mirrors the markers drawn on the map; clearMarkers empties both together, and
     * showNavigationDialog reads it for coordinates.
     */
    private val mapMarkers: MutableList<MapMarker> = ArrayList()

    private val wholeRouteMapPadding: Int by lazy { dpToPx(28) }

    private var viewItems: List<MarkerViewItem>? = null
    private val disposables = CompositeDisposable()
    /**
     * Records whether the swallowing touch listener is installed, so position callbacks add or
     * remove it only on a real change.
     */
    private var isTouchInterceptEnabled = false
    private var detailsScrollView: SupportScrollView? = null
    private val minDetailsHeight: Int by lazy { dpToPx(32) }
    /**
     * Set when hideProgress runs before route mode is enabled; showPointNumber then reveals the
     * route button.
     */
    private var isRouteButtonPending = false

    private fun clearMarkers() {
        mapWrapper.clearMap()
        mapMarkers.clear()
    }

    private fun showMarkerItems(list: List<MarkerViewItem>) {
        list.forEach { item ->
            val options = markerOptionsMapper?.toMarkerOptions(item)
            // An item is skipped when the mapper is missing or yields null, so the map and
            // mapMarkers stay in step.
            if (options != null) {
                mapWrapper.showMarker(options)
                mapMarkers.add(options)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        markerOptionsMapper = MarkerOptionsMapper(resources)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            presenter.onBackPressed()
        }
        binding.mapRefreshedInfoButton.setOnClickListener {
            presenter.onCloseButtonTapped()
        }
        binding.helloPopupCloseButton.setOnClickListener {
            presenter.onHintDismissed()
        }
        binding.routeCourierButton.setOnClickListener {
            presenter.toggleFabState()
        }

        // Returning true while the inner scroll can still move up and the touch is inside it
        // leaves the gesture to the scroll instead of the panel.
        binding.detailsBottomPanel.canChildScrollUpCallback = { _, event -> canChildScrollUp(event, detailsScrollView) }

        binding.detailsBottomPanel.onScrollPercentageChange = {
            if(it <= 0.5f){
                mapWrapper.setZoom(-(binding.map.height - binding.detailsBottomPanel.y))
                binding.routeCourierButton.translationY = binding.detailsBottomPanel.y - dpToPx(56)
            }
        }

        binding.detailsBottomPanel.onPositionChangedCallback = { position, fromUser ->
            if(position == BottomPanel.Position.MIDDLE || position == BottomPanel.Position.COLLAPSED) {
                if (presenter.isRouteModeEnabled()) {
                    detailsScrollView?.smoothScrollTo(0, 0)
                }
                if (!isTouchInterceptEnabled) {
                    // Swallows touches on the details scroll while the panel is not expanded
                    detailsScrollView?.setOnTouchListener { _, _ -> true }
                    isTouchInterceptEnabled = true
                }
            } else {
                if (isTouchInterceptEnabled) {
                    detailsScrollView?.setOnTouchListener(null)
                    isTouchInterceptEnabled = false
                }
            }
            when(position){
                BottomPanel.Position.EXPANDED -> presenter.onBottomPanelPositionChanged(BottomPanelPosition.EXPANDED)
                BottomPanel.Position.MIDDLE -> presenter.onBottomPanelPositionChanged(BottomPanelPosition.MIDDLE)
                BottomPanel.Position.COLLAPSED -> presenter.onBottomPanelPositionChanged(BottomPanelPosition.COLLAPSED)
                else -> {}
            }
        }
    }

    /**
     * Direction -1 checks upward scrolling. A null scroll, as before showPointNumber assigns it,
     * always yields false.
     */
    private fun canChildScrollUp(event: MotionEvent, innerScroll: NestedScrollView?): Boolean {
        return if (innerScroll != null) {
            val canScrollUp = innerScroll.canScrollVertically(-1)
            canScrollUp && event.isEventInsideView(innerScroll)
        } else {
            false
        }
    }

    companion object {
        fun newInstance(): DetailRecipientPointMapFlowFragment {
            return DetailRecipientPointMapFlowFragment()
        }
    }

    override fun setBottomPanelPosition(position: BottomPanelPosition) {
        when(position){
            // Each presenter position maps onto the matching panel move.
            BottomPanelPosition.EXPANDED -> binding.detailsBottomPanel.moveToExpanded(false)
            BottomPanelPosition.MIDDLE -> binding.detailsBottomPanel.moveToMiddle(false)
            BottomPanelPosition.COLLAPSED -> binding.detailsBottomPanel.moveToCollapsed(false)
        }
    }

    override fun showVehicleType(vehicleTag: VehicleTag) {
        binding.routeCourierButton.setImageResource(
            when (vehicleTag) {
                // Tags not listed fall through to the on-foot icon.
                VehicleTag.CAR -> R.drawable.ic_on_car_v2
                VehicleTag.MOTORBIKE -> R.drawable.ic_on_bike_v2
                VehicleTag.BICYCLE -> R.drawable.ic_on_bicycle_v2
                VehicleTag.VAN, VehicleTag.PORTER, VehicleTag.MINIVAN, VehicleTag.PICKUP, VehicleTag.TRUCK
                -> R.drawable.ic_on_truck_v2
                else -> R.drawable.ic_on_foot_v2
            }
        )
    }

    override fun showNavigationDialog() {

        // Fits the camera around every stored marker with 28 dp padding. If that throws, it
        // retries with the same points and zero padding.
        try{
        mapWrapper.showMarkers(
            ArrayList(mapMarkers.map { LatLng(it.lat, it.lon) }),
            wholeRouteMapPadding,
            false
        )}catch (ex: Exception){
            mapWrapper.showMarkers(
                ArrayList(mapMarkers.map { LatLng(it.lat, it.lon)}),
                0,
                false
            )
        }
    }

    override fun showMessage(message: String) {
        binding.helloPopupText.text = message
        // The text is set before fading in. showRouteLoading fades the bubble and its tail out
        // again.
        binding.helloPopup.fadeIn()
        binding.popupTail.fadeIn()
    }

    override fun showTitle(updateTimeString: String) {
        binding.mapRefreshedInfoButton.fadeIn()
        binding.mapRefreshedInfoButton.text = updateTimeString
    }

    override fun showOrderDetails() {
        binding.mapRefreshedInfoButton.fadeOut()
    }

    override fun showEmptyState() {
        binding.routeCourierButton.setGone()
    }

    override fun hideBottomPanel() {
        binding.routeCourierButton.setImageResource(R.drawable.ic_route_v2)
    }

    /**
     * The number becomes the panel's middle height, and the panel is shown with a 32 dp minimum
     * height.
     */
    override fun showPointNumber(number: Int) {
        binding.detailsBottomPanel.setMiddlePositionEnabled(true)
        binding.detailsBottomPanel.minHeight = minDetailsHeight
        binding.detailsBottomPanel.middleHeight = number
        binding.detailsBottomPanel.setVisible()

        // Looked up only here, so the touch blocking and scroll checks have no effect before the
        // first call.
        detailsScrollView = binding.detailsBottomPanel.findViewById(R.id.detailsScroll)
        // The first call enables route mode. After that, the block reruns only while the panel
        // sits in MIDDLE.
        if (!presenter.isRouteModeEnabled() || binding.detailsBottomPanel.position == BottomPanel.Position.MIDDLE) {
            binding.detailsBottomPanel.moveToMiddle(false)

            // Shows the button that hideProgress deferred because route mode was still off.
            if (isRouteButtonPending) {
                binding.routeCourierButton.setVisible()
            }

            detailsScrollView?.apply {
                binding.shadowView.attachToScrollView(this)
            }
            presenter.enableRouteMode()
        }
    }

    override fun showRouteLoading() {
        binding.helloPopup.fadeOut()
        binding.popupTail.fadeOut()
    }

    override fun showMarkers(viewItemList: List<MarkerViewItem>) {
        // The map is cleared before redrawing, so a new list replaces the old markers instead of
        // adding to them.
        viewItems = viewItemList
        clearMarkers()
        showMarkerItems(viewItemList)
    }

    override fun hideProgress() {
        // Before route mode is enabled, the button stays hidden and the pending flag hands the
        // reveal to showPointNumber.
        if (presenter.isRouteModeEnabled()) {
            binding.routeCourierButton.setVisible()
        } else {
            isRouteButtonPending = true
        }
    }

    override fun moveCamera(lat: Double, lon: Double, zoom: Float, animate: Boolean) {
        // Passes straight to the map wrapper.
        mapWrapper.moveCamera(lat, lon, zoom, animate)
    }
}

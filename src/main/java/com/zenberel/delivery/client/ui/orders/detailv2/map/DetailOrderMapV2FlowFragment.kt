/*
 * Displays an order's points on a map under a draggable bottom details panel and serves as the
 * Moxy view of DetailOrderMapV2FlowPresenter. The presenter drives the screen by calling the view
 * methods (markers, title, popup message, panel setup and position, courier button), and the
 * fragment sends button clicks and panel position changes back to it. Markers are built by
 * MarkerOptionsV2Mapper and kept in mapMarkers so that showNoRoute can fit the camera to them. Two
 * flags carry state between callbacks: routeCourierPending holds a courier-button request until
 * the panel is first shown, and touchListenerAttached records whether the inner scroll's touches
 * are being swallowed. The mapper exists only after onCreateView, and the scroll view only after
 * setupBottomPanel; code that runs earlier skips markers or treats the scroll view as absent.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.google.android.gms.maps.model.LatLng
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import com.zenberel.delivery.client.ui.orders.utils.MarkerOptionsV2Mapper
import com.zenberel.utils.fadeOut
import com.zenberel.utils.fadeIn
import databinding.FragmentOrderDetailMapV2Binding
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import moxy.ktx.MoxyKtxDelegate
import ph.speedy.express.delivery.client.R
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

class DetailOrderMapV2FlowFragment : BaseMoxyFlowFragment<DetailOrderMapV2FlowPresenter>(), DetailOrderMapV2View {

    /**
     * The presenter is keyed by class name plus ".presenter" and built from presenterProvider;
     * createPresenter returns this same instance, so every call below goes to one presenter.
     */
    override val presenter: DetailOrderMapV2FlowPresenter by MoxyKtxDelegate(
        mvpDelegate,
        DetailOrderMapV2FlowPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    private val binding by viewBinding(FragmentOrderDetailMapV2Binding::inflate)

    private val mapFragment: BaseMapWrapperFragment by lazyMapWrapper(R.id.map)

    /**
     * Holds exactly the markers shown on the map, in the order they were added; addMarkers
     * appends, resetMap empties and showNoRoute reads it.
     */
    private val mapMarkers = ArrayList<MapMarker>()

    /**
     * Stays null until setupBottomPanel finds R.id.detailsScroll, so the panel callbacks that use
     * it do nothing before then.
     */
    private var detailsScrollView: SupportScrollView? = null

    /**
     * Lets onPositionChangedCallback attach or remove the touch listener only when the panel
     * crosses between EXPANDED and the other positions; it is reset in onViewCreated because each
     * new view starts with no listener.
     */
    private var touchListenerAttached = false

    private var markerOptionsMapper: MarkerOptionsV2Mapper? = null

    /**
     * 28 dp converted to pixels on first use; it is the padding used when the camera is fitted to
     * all markers.
     */
    private val wholeRoutePadding: Int by lazy {
        dpToPx(PADDING_WHOLE_MAP)
    }

    private val disposables = CompositeDisposable()

    private val minDetailsHeight: Int by lazy {
        dpToPx(MIN_DETAILS_HEIGHT)
    }
    /**
     * Set by showRouteHint while the panel is hidden; setupBottomPanel reads it to show the
     * courier button once the panel appears.
     */
    private var routeCourierPending = false

    private var viewItems: List<MarkerViewItem>? = null

    /**
     * Serves as the panel's canChildScrollUpCallback; before setupBottomPanel the scroll view is
     * null, so this returns false and the panel handles every drag itself.
     */
    private fun isTouchOnScrollable(event: MotionEvent, innerScroll: NestedScrollView?): Boolean {
        // true when the touch is inside the inner scroll and it can still scroll up
        return innerScroll != null && innerScroll.canScrollVertically(-1) && event.isEventInsideView(innerScroll)
    }

    /**
     * An item is skipped when the mapper returns null, and every item is skipped while the mapper
     * is null before onCreateView, so mapMarkers only ever lists markers that were shown.
     */
    private fun addMarkers(items: List<MarkerViewItem>) {
        items.forEach { item ->
            val options = markerOptionsMapper?.toMarkerOptions(item)
            options?.let {
                mapFragment.showMarker(options)
                mapMarkers.add(options)
            }
        }
    }

    /**
     * Clears the map and the list together so that showNoRoute never fits the camera to markers
     * that have been removed.
     */
    private fun resetMap() {
        mapFragment.clearMap()
        mapMarkers.clear()
    }

    /**
     * The argument becomes the panel's middle height in pixels as given. The panel is moved to the
     * middle, and the presenter told, only on the first showing or when it already sits in the
     * middle, so a position the user chose later is kept.
     */
    private fun setupBottomPanel(needShowToast: Int) {
        binding.detailsBottomPanel.setMiddlePositionEnabled(true)
        binding.detailsBottomPanel.minHeight = minDetailsHeight
        binding.detailsBottomPanel.middleHeight = needShowToast
        binding.detailsBottomPanel.setVisible()
        detailsScrollView = binding.detailsBottomPanel.findViewById(R.id.detailsScroll)
        if (!createPresenter().isBottomPanelShown() || binding.detailsBottomPanel.position == BottomPanel.Position.MIDDLE) {
            binding.detailsBottomPanel.moveToMiddle(false)
            if (routeCourierPending) {
                binding.routeCourierButton.setVisible()
            }
            detailsScrollView?.let {
                binding.shadowView.attachToScrollView(it)
            }
            createPresenter().onBottomPanelShown()
        }
    }

    private fun onBackClick(view: View) {
        createPresenter().onBackPressed()
    }

    private fun onSecondaryButtonClick(view: View) {
        createPresenter().onSecondaryButtonClicked()
    }

    private fun onRefreshInfoClick(view: View) {
        createPresenter().onMapRefreshedInfoClicked()
    }

    private fun onHeaderButtonClick(view: View) {
        createPresenter().onHeaderButtonClicked()
    }

    private fun onRouteCourierClick(view: View) {
        createPresenter().onRouteCourierButtonClicked()
    }

    override fun showRouteHint() {
        if (createPresenter().isBottomPanelShown()) {
            binding.routeCourierButton.setVisible()
        } else {
            routeCourierPending = true
            return
        }
    }

    override fun fitMapToMarkers() {
        binding.mapRefreshedInfoButton.fadeOut()
    }

    override fun showMessage(message: String) {
        binding.helloPopupText.text = message
        binding.helloPopup.fadeIn()
        binding.popupTail.fadeIn()
    }

    override fun showLoading() {
        binding.helloPopup.fadeOut()
        binding.popupTail.fadeOut()
    }

    /**
     * Replaces rather than adds: the previous markers are cleared before the new list is drawn.
     */
    override fun showMarkers(viewItemList: List<MarkerViewItem>) {
        viewItems = viewItemList
        resetMap()
        addMarkers(viewItemList)
    }

    override fun showTitle(updateTimeString: String) {
        binding.mapRefreshedInfoButton.fadeIn()
        binding.mapRefreshedInfoButton.text = updateTimeString
    }

    override fun createPresenter(): DetailOrderMapV2FlowPresenter {
        return presenter
    }

    /**
     * A null position leaves the panel where it is.
     */
    override fun setBottomPanelPosition(position: BottomPanelPosition?) {
        when (position) {
            BottomPanelPosition.COLLAPSED -> binding.detailsBottomPanel.moveToCollapsed(false)
            BottomPanelPosition.EXPANDED -> binding.detailsBottomPanel.moveToExpanded(false)
            BottomPanelPosition.MIDDLE -> binding.detailsBottomPanel.moveToMiddle(false)
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        touchListenerAttached = false
        binding.backButton.setOnClickListener(::onBackClick)
        binding.secondaryButton.setOnClickListener(::onSecondaryButtonClick)
        binding.mapRefreshedInfoButton.setOnClickListener(::onRefreshInfoClick)
        binding.headerButton.setOnClickListener(::onHeaderButtonClick)
        binding.routeCourierButton.setOnClickListener(::onRouteCourierClick)

        binding.detailsBottomPanel.canChildScrollUpCallback = { _, event ->
            isTouchOnScrollable(event, detailsScrollView)
        }

        // Only while the panel is at most half open: the map zoom gets the negated height the
        // panel covers, for example a 1600 px container with the panel top at 1000 px gives
        // setZoom(-600), and the courier button is kept 56 dp above the panel top.
        binding.detailsBottomPanel.onScrollPercentageChange = { pastPercentage ->
            if (pastPercentage <= 0.5f) {
                mapFragment.setZoom(-(binding.mapContainer.height - binding.detailsBottomPanel.getY()))
                binding.routeCourierButton.translationY = binding.detailsBottomPanel.getY() - dpToPx(COURIER_BTN_OFFSET_LOW)
            }
        }

        // Beyond the touch handling, each MIDDLE, EXPANDED or COLLAPSED position is passed to the
        // presenter as the matching BottomPanelPosition; any other position is not passed on.
        binding.detailsBottomPanel.onPositionChangedCallback = { position: BottomPanel.Position, _ ->
            if (position == BottomPanel.Position.MIDDLE || position == BottomPanel.Position.COLLAPSED) {
                // the inner scroll consumes its touches while the panel is in MIDDLE or COLLAPSED
                if (createPresenter().isBottomPanelShown()) {
                    detailsScrollView?.smoothScrollTo(0, 0)
                }
                if (!touchListenerAttached) {
                    detailsScrollView?.setOnTouchListener { _, _ -> true }
                    touchListenerAttached = true
                }
            } else {
                if (touchListenerAttached) {
                    detailsScrollView?.setOnTouchListener(null)
                    touchListenerAttached = false
                }
            }
            when (position) {
                BottomPanel.Position.MIDDLE -> createPresenter().onBottomPanelPositionChanged(BottomPanelPosition.MIDDLE)
                BottomPanel.Position.EXPANDED -> createPresenter().onBottomPanelPositionChanged(BottomPanelPosition.EXPANDED)
                BottomPanel.Position.COLLAPSED -> createPresenter().onBottomPanelPositionChanged(BottomPanelPosition.COLLAPSED)
                else -> {}
            }
        }
    }

    /**
     * The resource value is passed on unchanged and used as the panel's middle height.
     */
    override fun showToastRes(res: Int) {
        setupBottomPanel(res)
    }

    /**
     * The value is passed to the unread badge as its unread count.
     */
    override fun setPanelHeight(panelHeight: Int) {
        binding.unreadBadge.setUnread(panelHeight)
    }

    override val containerId: Int get() {
        return R.id.bottomSheetRootView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The mapper needs resources, so it is created here. The returned root comes from the
        // viewBinding delegate rather than from inflater.
        markerOptionsMapper = MarkerOptionsV2Mapper(resources)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing in onDestroy ends the subscriptions held in the composite along with the
        // fragment.
        disposables.dispose()
    }

    /**
     * Picks the courier button icon from the vehicle tag: for example VAN maps to the truck icon,
     * and null or any unlisted tag gives the on-foot icon.
     */
    override fun setCourierVehicle(vehicleTag: VehicleTag?) {
        binding.routeCourierButton.setImageResource(when (vehicleTag) {
            VehicleTag.CAR -> R.drawable.ic_on_car_v2
            VehicleTag.BICYCLE -> R.drawable.ic_on_bicycle_v2
            VehicleTag.MOTORBIKE -> R.drawable.ic_on_bike_v2
            VehicleTag.TRUCK, VehicleTag.VAN, VehicleTag.PICKUP, VehicleTag.MINIVAN, VehicleTag.PORTER -> R.drawable.ic_on_truck_v2
            else -> R.drawable.ic_on_foot_v2
        })
    }

    /**
     * Fits the camera to every stored marker using wholeRoutePadding; if that call throws, it
     * retries once with no padding, and an exception from the retry is not caught.
     */
    override fun showNoRoute() {
        try {
            mapFragment.showMarkers(mapMarkers.map {
                LatLng(it.lat, it.lon)
            }, wholeRoutePadding, false)
        } catch (e: Exception) {
            mapFragment.showMarkers(mapMarkers.map {
                LatLng(it.lat, it.lon)
            }, 0, false)
        }
    }

    /**
     * Only swaps the courier button icon; the camera is not moved here.
     */
    override fun centerOnOrder() {
        binding.routeCourierButton.setImageResource(R.drawable.ic_route_v2)
    }

    override fun moveCamera(latitude: Double, longitude: Double, zoom: Float, animateCamera: Boolean) {
        mapFragment.moveCamera(latitude, longitude, zoom, animateCamera)
    }

    override fun hideBottomPanel() {
        binding.routeCourierButton.setGone()
    }

    companion object {
        /**
         * All three values are in dp and pass through dpToPx before use.
         */
        private const val PADDING_WHOLE_MAP = 28
        private const val MIN_DETAILS_HEIGHT = 32
        private const val COURIER_BTN_OFFSET_LOW = 56

        fun create(): DetailOrderMapV2FlowFragment = DetailOrderMapV2FlowFragment()
    }
}

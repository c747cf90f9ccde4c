/*
 * Shows an order's points on a map and lets the user switch the camera between the whole route and
 * the courier's position. The presenter pushes marker items into showMarkers, which rebuilds the
 * map markers, remembers the courier location, updates the side-address legend and fits the route
 * on its first call only. A floating button alternates between a route view and a courier view
 * while a courier marker exists; otherwise it only refits the route. If no items have arrived when
 * the view is created, the presenter is asked to move the camera to the region.
 */
package com.zenberel.delivery.client.ui.map.oder_info_map_fragment

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.binding.OrderInfoMapBinding
import com.zenberel.delivery.client.ui.BaseFragment
import moxy.ktx.MoxyKtxDelegate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.DisplayDensity
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.map.base.BaseMapWrapperFragment
import ru.mibetec.map.base.MapMarker
import ru.mibetec.map.base.lazyMapWrapper
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.region.RegionProvider

class OrderInfoMapFragment : BaseFragment(), OrderInfoMapView {
    /**
     * Both must be assigned before the presenter is first accessed, because the presenter factory
     * below reads them; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderProvider: OrderRepository
    lateinit var regionsProvider: RegionProvider

    private lateinit var buttonFab: FloatingActionButton
    private lateinit var sideAddressLegendLl: LinearLayout

    private lateinit var markerOptionsMapper: MarkerViewItemMapper
    /**
     * Last items received; a non-null value makes onViewCreated skip the region camera move.
     */
    private var viewItems: List<MarkerViewItem>? = null
    private var courierLocation: LatLng? = null

    /**
     * Local copy of the markers on the map; showRoute fits the camera to these, and clearMarkers
     * empties it together with the map.
     */
    private val markers = mutableListOf<MapMarker>()
    /**
     * Padding in pixels around the fitted route, converted from 28 dp.
     */
    private var mapPadding = DisplayDensity.dpToPx(28)
    /**
     * Cleared after the first showMarkers call so later marker refreshes keep the user's camera
     * position.
     */
    private var needsInitialZoom = true

    /**
     * The state whose icon is shown and whose action the next tap performs.
     */
    private lateinit var currentFabState: FabState
    /**
     * Kept as the opposite of currentFabState while a courier exists.
     */
    private lateinit var nextFabState: FabState

    // delegates

    private val mapFragmentDelegate: Lazy<BaseMapWrapperFragment> = lazyMapWrapper(R.id.mapFragment)

    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        "${OrderInfoMapPresenter::class.java.name}.presenter"
    ) {
        // A missing order id becomes -1, and a missing source becomes null.
        val orderId = arguments?.getLong(ARG_ORDER_ID) ?: -1L
        val firstPointId = arguments?.getLong(ARG_FIRST_POINT_ID) ?: 0
        val orderSource = arguments?.getString(ARG_ORDER_SOURCE, null)

        OrderInfoMapPresenter(
            orderId,
            orderSource,
            regionsProvider,
            orderProvider
        )
    }

    private val presenter: OrderInfoMapPresenter by presenterDelegate

    private val binding: OrderInfoMapBinding by viewBinding(OrderInfoMapBinding::inflate)
    private val mapFragment: BaseMapWrapperFragment by mapFragmentDelegate

    /**
     * The map is cleared before markers are added, so repeated calls do not leave duplicates in
     * either the map or the markers list.
     */
    override fun showMarkers(viewItems: List<MarkerViewItem>) {
        this.viewItems = viewItems

        clearMarkers()
        addMarkers(viewItems)
        findCourierMarker(viewItems)
        updateLegendVisibility(viewItems)

        if (needsInitialZoom) {
            showRoute()
            needsInitialZoom = false
        }
    }

    override fun getAnalyticsScreenName(): String? =
        "courier_on_map_screen"

    override fun getNavigationIconRes(): Int? {
        return R.drawable.ic_cross
    }

    override fun moveCameraTo(lat: Double, lon: Double, zoom: Float) {
        mapFragment.moveCamera(lat, lon, zoom, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        buttonFab = binding.buttonFab
        sideAddressLegendLl = binding.sideAddressLegendLl

        // nextFabState starts equal to the current state, which is what lets the first showMarkers
        // call that has a courier flip the button (see setFabClickHandler).
        currentFabState = FabState.ROUTE
        setFabState(currentFabState)
        nextFabState = currentFabState
        markerOptionsMapper = MarkerViewItemMapper(displayDensity, resources)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewItems == null) {
            presenter.moveCameraToRegion()
        }
    }

    /**
     * Read from the default display's metrics each time it is accessed; used once to build the
     * marker mapper.
     */
    private val displayDensity: Float
        get() {
            val displayMetrics = DisplayMetrics()
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.density
        }

    private fun setSideAddressLegendVisible(visible: Boolean) {
        sideAddressLegendLl.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setFabState(state: FabState) {
        when(state) {
            FabState.COURIER -> {
                buttonFab.setImageDrawable(resources.getDrawable(R.drawable.ic_map_fab_courier))
                currentFabState = FabState.COURIER
            }
            FabState.ROUTE -> {
                buttonFab.setImageDrawable(resources.getDrawable(R.drawable.ic_map_fab_route))
                currentFabState = FabState.ROUTE
            }
        }
    }

    private fun updateLegendVisibility(viewItems: List<MarkerViewItem>) {
        // The legend is shown only if at least one item is a side address.
        val isSideAddresses = viewItems.find { it.type == MarkerViewItem.Type.SIDE_ADDRESS } != null

        setSideAddressLegendVisible(isSideAddresses)
    }

    private fun findCourierMarker(viewItems: List<MarkerViewItem>) {
        var isCourierMarker = false

        // The first COURIER item wins. courierLocation is left unchanged when there is none.
        for (item in viewItems) {
            if (item.type == MarkerViewItem.Type.COURIER) {
                isCourierMarker = true
                courierLocation = item.latLng
                break
            }
        }

        setFabClickHandler(isCourierMarker)
    }

    private fun setFabClickHandler(courierExists: Boolean) {
        if (courierExists) {
            // Example: with current and next both ROUTE after onCreateView, next becomes COURIER,
            // differs from the saved ROUTE, so the icon switches to COURIER and next returns to
            // ROUTE. On a later call, next is recomputed as ROUTE, matches the saved state, and
            // nothing changes.
            val state = nextFabState

            updateNextFabState()

            if (state != nextFabState) {
                setFabState(nextFabState)
                updateNextFabState()
            }

            buttonFab.setOnClickListener { onFabClick(this@OrderInfoMapFragment, it) }
        } else {
            // Without a courier the button is forced to the route icon, and a tap just refits the
            // route.
            nextFabState = FabState.ROUTE

            if (currentFabState != nextFabState) {
                setFabState(nextFabState)
            }

            buttonFab.setOnClickListener { this.onRouteFabClick(it) }
        }
    }

    private fun onFabClick(orderInfoMapFragment: OrderInfoMapFragment, view: View) {
        // The presenter is told the state before it is toggled.
        orderInfoMapFragment.presenter.onFabClicked(orderInfoMapFragment.currentFabState)

        when(orderInfoMapFragment.currentFabState) {
            FabState.ROUTE -> {
                showRoute()
                setFabState(FabState.COURIER)
                updateNextFabState()
            }
            FabState.COURIER -> {
                moveToCourier()
                setFabState(FabState.ROUTE)
                updateNextFabState()
            }
        }
    }

    private fun onRouteFabClick(v: View) {
        showRoute()
    }

    private fun updateNextFabState() {
        // Next is always the opposite of current.
        nextFabState = if (currentFabState == FabState.COURIER) FabState.ROUTE else FabState.COURIER
    }

    private fun moveToCourier() {
        courierLocation?.let {
            // Does nothing if no courier was ever seen. Otherwise it uses a fixed zoom of 15.
            mapFragment.moveCamera(it.latitude, it.longitude, 15f, true)
        }
    }

    private fun showRoute() {
        // If the padded fit throws, it retries with zero padding.
        try {
            mapFragment.showMarkers(markers.map { LatLng(it.lat, it.lon) }, mapPadding, false)
        } catch (ignore: Exception) {
            mapFragment.showMarkers(markers.map { LatLng(it.lat, it.lon) }, 0, false)
        }
    }

    private fun addMarkers(viewItems: List<MarkerViewItem>) {
        viewItems.forEach {
            // Each item is converted, drawn and also recorded so showRoute can fit to it.
            val marker = markerOptionsMapper.toMapMarker(it)
            mapFragment.showMarker(marker)
            markers.add(marker)
        }
    }

    private fun clearMarkers() {
        mapFragment.clearMap()
        markers.clear()
    }

    enum class FabState {
        COURIER, ROUTE
    }

    companion object Factory {
        private const val ARG_ORDER_ID = "ORDER_ID"
        private const val ARG_FIRST_POINT_ID = "FIRST_POINT_ID"
        private const val ARG_ORDER_SOURCE = "order_source"

        /**
         * All three values are stored in the arguments bundle, which the presenter factory reads
         * back.
         */
        fun newInstance(orderId: Long, firstPointId: Long, orderSourceApplicationType: String?): OrderInfoMapFragment {
            return OrderInfoMapFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_ORDER_ID, orderId)
                    putLong(ARG_FIRST_POINT_ID, firstPointId)
                    putString(ARG_ORDER_SOURCE, orderSourceApplicationType)
                }
            }
        }
    }
}

/*
 * Runs the live map screen for one order: it places markers for the order and the courier trail,
 * positions the camera, and toggles the floating button between courier and route views. The order
 * is never stored here; it is read from the coordinator on every access. onOrderLoaded reruns on
 * each getOrderSingle emission, and a 30-second timer requests a fresh order and, for unfinished
 * orders, the courier trail. All setup happens in onFirstViewAttach, which sets the root screen,
 * subscribes, then renders once from the order already held. Navigation out of the map goes
 * through the coordinator, and the hint message is gated by the BackPressHandler flag.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

import com.zenberel.delivery.client.ui.orders.detailv2.details.FlowPageListener
import app.core.AppSchedulers
import io.reactivex.Observable
import app.localization.LocalizedStrings
import app.logging.logError
import moxy.InjectViewState
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.OrderFormEvents
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.CourierPreviousPoint
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.vehicle_type.VehicleTypesRepository
import ru.mibetec.model.vehicle_type.local.VehicleTag
import com.github.terrakok.cicerone.Router
import app.clock.Clock
import java.util.concurrent.TimeUnit

@InjectViewState
class DetailOrderMapV2FlowPresenter(
    innerRouter: Router,
    private val screenFactoryContract: ScreenFactoryContract,
    private val coordinator: DetailOrderMapV2Coordinator,
    private val orderProvider: OrderRepository,
    private val regionsProvider: RegionProvider,
    private val vehicleTypesProvider: VehicleTypesRepository,
    private val strings: LocalizedStrings,
    private val settings: BackPressHandler,
    private val clock: Clock,
    private val dateFormatter: DateFormatterApi,
) : BaseMoxyFlowPresenter<DetailOrderMapV2View>(innerRouter), FlowPageListener {

    /**
     * Not cached: each read goes to the coordinator, so every method here sees whatever order it
     * currently holds.
     */
    private val order: Order
        get() = coordinator.order

    private val markerMapper = DetailOrderMapV2MarkerFactory(vehicleTypesProvider, strings)

    /**
     * Courier trail points from the last successful getCourierTrail load; null until the first one
     * arrives, and passed to the marker factory as is.
     */
    private var sideAddresses: List<CourierPreviousPoint>? = null
    private var ready: Boolean = false
    /**
     * Makes showNoRoute run only with the first marker render, so later marker refreshes keep the
     * route state chosen by the floating button.
     */
    private var needsInitialRender: Boolean = true
    /**
     * Set once the vehicle tag and route hint have been shown, so updateMapState does that only on
     * the first call that finds courier coordinates.
     */
    private var vehicleTagShown: Boolean = false
    /**
     * Which action the next floating button tap takes; starts at COURIER and flips on each COURIER
     * or ROUTE tap.
     */
    private var fabState: DetailOrderMapV2FabState = DetailOrderMapV2FabState.COURIER

    private fun updateMarkers() {
        viewState.showMarkers(markerMapper.createMarkers(order, sideAddresses))
        if (needsInitialRender) {
            viewState.showNoRoute()
            needsInitialRender = false
        }
    }

    private fun updateMapCamera() {
        val lat = regionsProvider.currentRegion.mapCenterLat
        val lng = regionsProvider.currentRegion.mapCenterLng
        val zoom = regionsProvider.currentRegion.initialZoom
        // All three region values are needed; if any is missing, the camera stays put and a region
        // refresh is requested instead.
        if (lat != null && lng != null && zoom != null) {
            viewState.moveCamera(latitude = lat, longitude = lng, zoom = zoom.toFloat(), animate = false)
        } else {
            regionsProvider.getRegionsResource().update()
        }
    }

    fun onBottomPanelShown() {
        ready = true
    }

    private fun onOrderLoaded() {
        viewState.setPanelHeight(order.unreadMessagesCount)
        updateMarkers()
        updateEtaTitle()
    }

    private fun updateEtaTitle() {
        val courier = order.courier
        // A coordinate of exactly 0.0 counts as missing, so a courier at (0.0, 0.0), or with
        // either value null, gets the map fitted to markers instead of a timestamped title.
        val hasCoordinates = courier?.latitude != null && courier?.latitude != 0.0 &&
                courier?.longitude != null && courier?.longitude != 0.0
        if (!hasCoordinates) {
            viewState.fitMapToMarkers()
        } else {
            // The title shows the current clock time at the moment of the call, not a time carried
            // by the order.
            val time = dateFormatter.formatShortTimeDefault(clock.now())
            viewState.showTitle(strings.formatNamed(R.string.order_tracking_map_update_title_time, mapOf("time" to time)))
        }
    }

    private fun trackMapEvent(event: AnalyticsTracker.AnalyticsEvent) {
        AnalyticsTracker.trackWithParams(null, event,
            mapOf("order_id" to order.orderId.toString(), "order_source" to order.orderSourceApplicationType),
        )
    }

    private fun trackActiveMapTapped() {
        AnalyticsTracker.trackWithParams(null, AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_MAP_TAPPED,
            mapOf("order_id" to order.orderId.toString(), "order_form_type" to OrderFormEvents.FormType.fromFormType(order.formType), "order_source" to order.orderSourceApplicationType),
        )
    }

    private fun updateMapState() {
        val courier = order.courier
        val hasLatitude = courier?.latitude != null && courier?.latitude != 0.0
        val hasLongitude = courier?.longitude != null && courier?.longitude != 0.0

        // The panel is hidden only when both coordinates are missing; with just one present, the
        // else branch runs.
        if (!hasLatitude && !hasLongitude) {
            viewState.hideBottomPanel()
        } else {
            if (!vehicleTagShown) {
                // Uses the first tag of the order's vehicle type, falling back to UNKNOWN when the
                // type is not found or has no tags.
                val tag = vehicleTypesProvider.getById(order.vehicleTypeId)?.tags?.firstOrNull()
                    ?: VehicleTag.UNKNOWN
                viewState.setCourierVehicle(tag)
                viewState.showRouteHint()
                vehicleTagShown = true
            }
        }
    }

    private fun showDialogIfNeeded() {
        // The message keeps showing until onSecondaryButtonClicked stores the flag (handleBack).
        if (!settings.canHandleBack()) {
            viewState.showMessage(strings.getString(R.string.order_tracking_map_dialog_message))
        }
    }

    fun onSecondaryButtonClicked() {
        settings.handleBack()
        viewState.showLoading()
    }

    fun onRouteCourierButtonClicked() {
        when (fabState) {
            DetailOrderMapV2FabState.COURIER -> {
                trackMapEvent(AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_TRACKING_MAP_COURIER_FAB_TAPPED)
                viewState.centerOnOrder()
                fabState = DetailOrderMapV2FabState.ROUTE
                // return@let skips the camera move when either coordinate is null, but the switch
                // to ROUTE above has already happened.
                order.courier?.let { courier ->
                    viewState.moveCamera(
                        latitude = courier.latitude ?: return@let,
                        longitude = courier.longitude ?: return@let,
                        zoom = 15f, animate = true,
                    )
                }
            }
            // Tapping in ROUTE state restores the vehicle marker, drops the route display and
            // returns to COURIER.
            DetailOrderMapV2FabState.ROUTE -> {
                trackMapEvent(AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_TRACKING_MAP_ROUTE_FAB_TAPPED)
                val tag = vehicleTypesProvider.getById(order.vehicleTypeId)?.tags?.firstOrNull()
                    ?: VehicleTag.UNKNOWN
                viewState.setCourierVehicle(tag)
                fabState = DetailOrderMapV2FabState.COURIER
                viewState.showNoRoute()
            }
            else -> {}
        }
    }

    fun onBottomPanelPositionChanged(position: BottomPanelPosition) {
        viewState.setBottomPanelPosition(position)
    }

    /**
     * On success, markers and panel state are redrawn on the main thread with the new trail; on
     * failure, the error is only logged and the previous trail stays.
     */
    private fun loadSideAddresses() {
        orderProvider.getCourierTrail(order.orderId)
            .observeOn(AppSchedulers.main())
            .subscribe(
                { sideAddresses = it; updateMarkers(); updateMapState() },
                { logError(it) { "Failed to update courier previous points" } },
            )
            .addUntilDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Sets the inner router's root screen from the factory before any subscription or initial
        // render.
        router.newRootScreen(screenFactoryContract.getScreenFactory())

        // Order updates
        orderProvider.getOrderSingle(order.id)
            .observeOn(AppSchedulers.main())
            .subscribe(
                { onOrderLoaded() },
                { logError(it) { "Failed to handle order update" } },
            )
            .addUntilDestroy()

        // Periodic refresh
        Observable.interval(REFRESH_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .subscribe {
                // Each tick requests a fresh order on its own subscription and ignores the result
                // here; the isFinished check below reads the order from the coordinator.
                orderProvider.getOrderFresh(order.id).subscribe(
                    { }, { logError(it) { "Failed to update order" } },
                ).addUntilDestroy()
                if (!order.isFinished) {
                    loadSideAddresses()
                }
            }
            .addUntilDestroy()

        // Initial render from the order already held, before any subscription emits: analytics,
        // camera, panel state, hint message, title and trail.
        trackActiveMapTapped()
        updateMapCamera()
        updateMapState()
        showDialogIfNeeded()
        updateEtaTitle()
        if (!order.isFinished) {
            loadSideAddresses()
        }
        viewState.setPanelHeight(order.unreadMessagesCount)
    }

    fun onHeaderButtonClicked() {
        coordinator.openOrderDetails(order.orderId)
    }

    fun onMapRefreshedInfoClicked() {
        coordinator.openRoute()
    }

    fun onBackPressed() {
        coordinator.finish()
    }

    override fun onUnreadCountChanged(unreadCount: Int) {
        viewState.showToastRes(unreadCount)
    }

    /**
     * True once onBottomPanelShown has run; nothing here resets it.
     */
    fun isBottomPanelShown(): Boolean = ready

    companion object {
        /**
         * 30 seconds, or 30 000 ms, between refresh ticks; Observable.interval emits its first
         * tick only after one full interval, so the first refresh comes 30 seconds after attach.
         */
        private val REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30)
    }
}

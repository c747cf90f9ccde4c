/*
 * Drives the recipient point tracking map. On first attach it sets the inner router's root screen,
 * places the camera and picks the empty or vehicle mode. It then shows the tracking hint unless it
 * has been dismissed, and keeps markers and title in step with a repository subscription while
 * polling the repository every 30 seconds. Every read of the point goes through the coordinator,
 * so each step sees whatever the coordinator currently returns.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

import app.clock.Clock
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.ContainerCoordinator
import io.reactivex.Observable
import app.localization.LocalizedStrings
import logging.Logger
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.RecipientPoint
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.vehicle_type.local.VehicleTag
import app.core.AppSchedulers
import com.github.terrakok.cicerone.Router
import java.util.concurrent.TimeUnit

class DetailRecipientPointMapFlowPresenter(
    innerRouter: Router,
    private val screenFactoryContract: ScreenFactoryContract,
    private val coordinator: DetailRecipientPointMapCoordinator,
    private val recipientPointProvider: RecipientPointRepository,
    private val regionsProvider: RegionProvider,
    private val strings: LocalizedStrings,
    private val settings: MapBackPressHandler,
    private val clock: Clock,
    private val dateFormatter: DateFormatterApi
) : BaseMoxyFlowPresenter<DetailRecipientPointMapView>(innerRouter), ContainerCoordinator {

    companion object {
        /**
         * Period of the background refresh; Observable.interval waits one full period before its
         * first tick, so the first fetch comes 30 s after attach.
         */
        private val HIDE_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }

    private val markersMapper = MarkerItemsFactory(strings)

    /**
     * Lets updateMarkers show the navigation dialog only on the first repository emission this
     * presenter receives.
     */
    private var isFirstShow = true
    /**
     * Set once applyMapMode has shown the unknown vehicle, so later emissions do not repeat
     * showVehicleType and hideProgress.
     */
    private var isUnknownVehicleShown = false
    private var fabState = DetailRecipientPointMapFabState.COURIER
    private var isRouteModeEnabled = false

    private fun updateTitle() {
        // The timed title needs both coordinates non-null and non-zero, with 0.0 counted as
        // unknown; e.g. latitude 14.5 with longitude 0.0 falls back to the order details.
        if (recipientPoint.courier?.latitude != null &&
            recipientPoint.courier?.latitude != 0.0 &&
            recipientPoint.courier?.longitude != null &&
            recipientPoint.courier?.longitude != 0.0
        ) {
            viewState.showTitle(
                strings.formatNamed(
                    id = R.string.order_tracking_map_update_title_time,
                    namedArguments = mapOf("time" to dateFormatter.formatShortTimeDefault(clock.now()))
                )
            )
        } else {
            viewState.showOrderDetails()
        }
    }

    private fun trackMapTapped() {
        AnalyticsTracker.trackWithParams(
            null,
            AnalyticsEvent.ORDER_DETAILS_ACTIVE_MAP_TAPPED,
            mapOf("order_id" to Order.formatOrderId(recipientPoint.orderId))
        )
    }

    // Courier without known coordinates: show the empty state instead of the courier
    private fun applyMapMode() {
        // The empty branch needs both coordinates null or 0.0, so a courier with one usable
        // coordinate takes the unknown-vehicle branch instead, and that branch runs at most once.
        when {
            (recipientPoint.courier?.latitude == null || recipientPoint.courier?.latitude == 0.0) &&
                    (recipientPoint.courier?.longitude == null || recipientPoint.courier?.longitude == 0.0) ->
                viewState.showEmptyState()
            !isUnknownVehicleShown -> {
                viewState.showVehicleType(VehicleTag.UNKNOWN)
                viewState.hideProgress()
                isUnknownVehicleShown = true
            }
        }
    }

    private fun showOrderTrackingHint() {
        // onBackPressed reads the stored hint flag, which stays false until onHintDismissed calls
        // closeMap, so the message appears on each new presenter until then.
        if (settings.onBackPressed().not()) {
            viewState.showMessage(strings.getString(R.string.order_tracking_map_dialog_message))
        }
    }

    private fun updateMarkers() {
        viewState.showMarkers(markersMapper.createMarkers(recipientPoint))

        if (isFirstShow) {
            viewState.showNavigationDialog()
            isFirstShow = false
        }
    }

    private fun updateCameraPosition() {
        val latitude = regionsProvider.currentRegion.mapCenterLat
        val longitude = regionsProvider.currentRegion.mapCenterLng
        val zoom = regionsProvider.currentRegion.initialZoom

        // The camera moves only when the region has a centre and a zoom; otherwise the regions
        // resource is asked to update and the camera stays put for this call.
        if (latitude != null && longitude != null && zoom != null) {
            viewState.moveCamera(latitude, longitude, zoom.toFloat(), false)
        } else {
            regionsProvider.getRegionsResource().update()
        }
    }

    /**
     * Not cached: the subscription callback ignores the emitted value and reads the point through
     * this getter.
     */
    private val recipientPoint: RecipientPoint
        get() = coordinator.getOrder()

    fun toggleFabState() {
        // Each tap flips the state. COURIER hides the panel and animates to the courier at zoom
        // 15, skipping the move if either coordinate is null. ROUTE restores the unknown vehicle
        // and the navigation dialog.
        when (fabState) {
            DetailRecipientPointMapFabState.COURIER -> {
                trackEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_TRACKING_MAP_COURIER_FAB_TAPPED)
                viewState.hideBottomPanel()
                fabState = DetailRecipientPointMapFabState.ROUTE
                recipientPoint.courier?.let {
                    val latitude = it.latitude ?: return@let
                    val longitude = it.longitude ?: return@let
                    viewState.moveCamera(latitude, longitude, 15F, true)
                }
            }
            DetailRecipientPointMapFabState.ROUTE -> {
                trackEvent(AnalyticsEvent.ORDER_DETAILS_ACTIVE_TRACKING_MAP_ROUTE_FAB_TAPPED)
                viewState.showVehicleType(VehicleTag.UNKNOWN)
                fabState = DetailRecipientPointMapFabState.COURIER
                viewState.showNavigationDialog()
            }
        }
    }

    fun onBottomPanelPositionChanged(position: BottomPanelPosition) {
        viewState.setBottomPanelPosition(position)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Replaces the inner router's stack with the screen from screenFactoryContract.
        router.newRootScreen(screenFactoryContract.getScreenFactory())

        trackMapTapped()
        updateCameraPosition()
        applyMapMode()
        showOrderTrackingHint()

        // Each emission redraws markers, then the title, then rechecks the map mode; an error is
        // only logged and ends this subscription.
        recipientPointProvider
            .subscribeRecipientPoint(recipientPoint.id)
            .observeOn(AppSchedulers.main())
            .subscribe(
                {
                    updateMarkers()
                    updateTitle()
                    applyMapMode()
                },
                {
                    Logger.error(it) { "Failed to update recipient point" }
                }
            )
            .addUntilDestroy()

        Observable
            .interval(HIDE_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .subscribe {
                // The fetch result is discarded, so the view changes only through the subscription
                // above.
                recipientPointProvider
                    .fetchRecipientPoint(recipientPoint.id)
                    .subscribe(
                        {},
                        {
                            Logger.error(it) { "Failed to update recipient point" }
                        }
                    )
            }
            .addUntilDestroy()
    }

    /**
     * Stores the dismissal so showOrderTrackingHint stays silent on later screens.
     */
    fun onHintDismissed() {
        settings.closeMap()
        viewState.showRouteLoading()
    }

    private fun trackEvent(event: AnalyticsEvent) {
        AnalyticsTracker.trackWithParams(
            null,
            event,
            mapOf("order_id" to Order.formatOrderId(recipientPoint.orderId))
        )
    }

    fun onCloseButtonTapped() {
        coordinator.onCloseRequested()
    }

    fun onBackPressed() {
        coordinator.onBackRequested()
    }

    override fun onPageSelected(page: Int) {
        viewState.showPointNumber(page)
    }

    /**
     * This presenter only ever sets the flag to true; nothing here clears it.
     */
    fun isRouteModeEnabled(): Boolean {
        return isRouteModeEnabled
    }

    fun enableRouteMode() {
        isRouteModeEnabled = true
    }
}

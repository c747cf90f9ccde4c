/*
 * Drives the order map screen. It loads the order and, after a delay, the courier's trail, keeps
 * both in fields, and rebuilds the full marker list through OrderMarkersBuilder whenever either
 * arrives. Results are observed on the main scheduler, so those shared fields are only written
 * there. Every subscription, including the nested one, is disposed when the presenter is
 * destroyed. It also moves the camera to the current region and records analytics for FAB taps.
 */
package com.zenberel.delivery.client.ui.map.oder_info_map_fragment

import app.core.Schedulers
import app.logging.Logger2
import io.reactivex.Observable
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.CourierPreviousPoint
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.region.RegionProvider
import java.util.concurrent.TimeUnit

class OrderInfoMapPresenter(
        private val orderId: Long,
        private var orderSource: String?,
        private val regionsProvider: RegionProvider,
        private val orderProvider: OrderRepository
) : BaseMvpPresenter<OrderInfoMapView>() {

    /**
     * This stays null until the first order emission. Until then, analytics are skipped and
     * markers are built without addresses or a courier.
     */
    private var order: Order? = null

    /**
     * This stays null until the delayed trail request succeeds, so no trail points are shown
     * before that.
     */
    private var courierPreviousPoints: List<CourierPreviousPoint>? = null

    private val orderMarkersBuilder = OrderMarkersBuilder()

    /**
     * Nothing is tracked while the order is unknown. A null orderSource is sent as the string
     * "null" by Kotlin's toString.
     */
    private fun trackAnalytics(event: AnalyticsTracker.AnalyticsEvent) {
        order?.let {
            AnalyticsTracker.trackWithParams(
                    null,
                    event,
                    hashMapOf<String, Any>(
                            "order_id" to it.orderId,
                            "order_source" to orderSource.toString()
                    )
            )
        }
    }

    /**
     * This may run before either field is set, because the builder accepts nulls for both.
     */
    private fun updateMarkers() {
        viewState.showMarkers(
                orderMarkersBuilder.buildMarkers(order = order, previousPoints = courierPreviousPoints)
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        orderProvider.getOrder(Order.OrderId(orderId))
                .observeOn(Schedulers.mainScheduler)
                .subscribe(
                        {
                            order = it
                            updateMarkers()
                        },
                        {
                            Logger2.d { "Failed to get order" }
                        }
                ).disposeOnDestroy()

        // The emitted value is not stored. A successful emission only re-renders from the order
        // and trail already held.
        orderProvider.getOrderSingle(Order.OrderId(orderId))
                .observeOn(Schedulers.mainScheduler)
                .subscribe(
                        {
                            updateMarkers()
                        },
                        {
                            Logger2.d { "Failed to handle order update" }
                        }
                )
                .disposeOnDestroy()

        // The trail is requested once, 30 seconds after the first view attach. The timer emits off
        // the main thread, which is why the inner chain switches to the main scheduler before
        // writing the field.
        Observable.timer(TIMER_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribe {
                    orderProvider
                            .getCourierTrail(orderId)
                            .observeOn(Schedulers.mainScheduler)
                            .subscribe(
                                    {
                                        courierPreviousPoints = it
                                        updateMarkers()
                                    },
                                    { Logger2.d { "Failed to get previous courier points" } }
                            ).disposeOnDestroy()
                }
                .disposeOnDestroy()
    }

    /**
     * All three of lat, lon and zoom must be present to move the camera. Otherwise a region reload
     * is requested and the camera stays where it is for this call.
     */
    fun moveCameraToRegion() {
        val lat = regionsProvider.currentRegion.mapCenterLat
        val lon = regionsProvider.currentRegion.mapCenterLng
        val zoom = regionsProvider.currentRegion.initialZoom
        if (lat != null && lon != null && zoom != null) {
            viewState.moveCameraTo(lat, lon, zoom.toFloat())
        } else {
            regionsProvider.getRegionsResource().update()
        }
    }

    /**
     * FabState values other than COURIER and ROUTE record nothing.
     */
    fun onFabClicked(state: OrderInfoMapFragment.FabState) {
        when (state) {
            OrderInfoMapFragment.FabState.COURIER -> {
                trackAnalytics(AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_TRACKING_MAP_COURIER_FAB_TAPPED)
            }
            OrderInfoMapFragment.FabState.ROUTE -> {
                trackAnalytics(AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_TRACKING_MAP_ROUTE_FAB_TAPPED)
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * This equals 30,000 ms, the delay before the courier trail is fetched.
         */
        private val TIMER_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }

}

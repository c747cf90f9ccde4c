/*
 * Shows a courier location map for the bound order and opens a full map screen when tapped. bind
 * stores the order and draws it at once through updateViews, then subscribes to a refreshed copy
 * from the repository and pushes it to the map on the main scheduler; errors are only logged. At
 * most one subscription exists per holder: bind disposes the previous one, and hiding or recycling
 * disposes it too, while recycling also stops the map. setOrderProvider must be called before
 * bind, because bind reads the repository field.
 */
package com.zenberel.delivery.client.ui.orders.detail.viewholders;

import app.core.AppSchedulers;

import android.content.Context;
import android.view.View;

import com.zenberel.delivery.client.ui.BaseActivity;
import com.zenberel.delivery.client.ui.map.CourierLocationMapView;
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.OrderInfoMapFragment;

import app.logging.Logger2;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.utils.StringExtensionsKt;
import ru.mibetec.model.analytics.AnalyticsTracker;
import ru.mibetec.model.analytics.events.OrderFormEvents;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.local.Order;

public class MapViewHolder extends OrderDetailViewHolder {

    private final CourierLocationMapView mapView;
    private final View mapClickHandler;
    /**
     * Package-visible and null until setOrderProvider; the same repository is also handed to the
     * map view.
     */
    OrderRepository orderRepository;
    Disposable subscription = null;

    public MapViewHolder(Context context, ViewType viewType, View itemView) {
        super(context, viewType, itemView);
        mapView = (CourierLocationMapView) itemView.findViewById(R.id.courierLocationMapView);
        mapClickHandler = itemView.findViewById(R.id.mapClickHandler);
        mapView.setOnClickListener(MapViewHolder::onCourierMapClick);
        mapClickHandler.setOnClickListener(this::onMapClicked);
    }

    /**
     * Opens the map fragment for the order's last address and then records the tap. With no last
     * address, the tap does nothing and nothing is tracked.
     */
    private void onMapClicked(View v) {
        if (order.getLastAddress() != null) {
            OrderInfoMapFragment orderInfoMapFragment =
                    OrderInfoMapFragment.Factory.newInstance(
                            order.getId(),
                            order.getLastAddress().getIdValue(),
                            order.getOrderSourceApplicationType()
                    );
            BaseActivity.getCurrentActivity().replaceFragment(orderInfoMapFragment, true, false);
            trackMapTapped();
        }
    }

    private void trackMapTapped() {
        String source = order.getOrderSourceApplicationType();
        // The id is narrowed to int before it becomes a string, so a long id beyond int range
        // wraps.
        int id = (int) order.getId();
        Map<String, Object> properties = new HashMap<>();

        properties.put("order_id", String.valueOf(id));
        properties.put("order_source", source);
        // The form type is mapped to the analytics enum, and its name is lowercased with US rules.
        properties.put("order_form_type", StringExtensionsKt.toLowerCaseUs(OrderFormEvents.FormType.Companion.fromFormType(order.getFormType()).name()));

        AnalyticsTracker.trackWithParams(mapClickHandler.getContext(),
                AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_MAP_TAPPED, properties);
    }

    @Override
    public void bind(Order order) {
        super.bind(order);
        if (subscription != null) {
            subscription.dispose();
        }
        // The subscription result is kept so the next bind, or the hide and recycle hooks, can
        // dispose it.
        subscription = orderRepository.getOrderSingleRefreshed(order.getId())
                .observeOn(AppSchedulers.getMainScheduler())
                .subscribe(mapView::setOrder, MapViewHolder::handleError);
    }

    @Override
    public void onRecycled() {
        if (subscription != null) {
            subscription.dispose();
        }
        mapView.stop();
    }

    /**
     * Disposes the subscription only; the map is not stopped, and refreshing resumes only on the
     * next bind.
     */
    @Override
    public void onHidden() {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    private static void onCourierMapClick(View view) {
        // handled in mapClickHandler
    }

    public void setOrderProvider(OrderRepository provider) {
        orderRepository = provider;
        mapView.setOrderProvider(provider);
    }

    private static String errorMessage() {
        return "Failed to handle order update";
    }

    /**
     * Declared to throw Exception so it fits the subscriber's error callback; it only logs.
     */
    private static void handleError(Throwable throwable) throws Exception {
        Logger2.logError(throwable, null, MapViewHolder::errorMessage);
    }

    @Override
    public void updateViews() {
        // Draws the order held by the holder; the refreshed copy from the subscription replaces it
        // later.
        mapView.setOrder(order);
    }

    /**
     * Starts the map; stop is called in onRecycled.
     */
    @Override
    public void onShow() {
        mapView.start();
    }
}

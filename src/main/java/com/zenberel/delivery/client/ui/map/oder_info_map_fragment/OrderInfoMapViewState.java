/*
 * A Moxy view state for the order info map. Each view call is wrapped in a command that is
 * recorded before any view is checked, then sent to every attached view. Views that attach later
 * get the recorded commands replayed through apply. Both commands use AddToEndSingleStrategy, so
 * only the latest command of each kind is kept for replay.
 */
package com.zenberel.delivery.client.ui.map.oder_info_map_fragment;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OrderInfoMapViewState extends MvpViewState<OrderInfoMapView> implements OrderInfoMapView {
    @Override
    public void showMarkers(List<MarkerViewItem> viewItems) {
        SetViewItemsCommand setViewItemListUpdateCommand = new SetViewItemsCommand(viewItems);

        // Recorded before the attached-view check, so the markers are kept for replay even when no
        // view is attached yet.
        viewCommands.beforeApply(setViewItemListUpdateCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderInfoMapView view : views) {
            view.showMarkers(viewItems);
        }
        // afterApply runs only once every attached view has received the markers.
        viewCommands.afterApply(setViewItemListUpdateCommand);
    }

    @Override
    public void moveCameraTo(double lat, double lon, float zoom) {
        SetDefaultMapPositionCommand setDefaultMapPositionCommand = new SetDefaultMapPositionCommand(lat, lon, zoom);

        // As with markers, the camera position is stored first, so a view that attaches later
        // still moves there.
        viewCommands.beforeApply(setDefaultMapPositionCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderInfoMapView view : views) {
            view.moveCameraTo(lat, lon, zoom);
        }

        viewCommands.afterApply(setDefaultMapPositionCommand);
    }

    public class SetViewItemsCommand extends ViewCommand<OrderInfoMapView> {
        public final List<MarkerViewItem> viewItems;

        SetViewItemsCommand(List<MarkerViewItem> viewItems) {
            super("onViewItemListUpdate", AddToEndSingleStrategy.class);
            this.viewItems = viewItems;
        }

        @Override
        public void apply(OrderInfoMapView mvpView) {
            // Replays the stored list to a view that attaches or reattaches.
            mvpView.showMarkers(viewItems);
        }
    }

    public class SetDefaultMapPositionCommand extends ViewCommand<OrderInfoMapView> {
        public final double latitude;
        public final double longitude;
        public final float zoom;

        SetDefaultMapPositionCommand(double lat, double lon, float zoom) {
            super("setDefaultMapPosition", AddToEndSingleStrategy.class);
            this.latitude = lat;
            this.longitude = lon;
            this.zoom = zoom;
        }

        @Override
        public void apply(OrderInfoMapView mvpView) {
            // Replays the stored latitude, longitude and zoom to a newly attached view.
            mvpView.moveCameraTo(latitude, longitude, zoom);
        }
    }
}

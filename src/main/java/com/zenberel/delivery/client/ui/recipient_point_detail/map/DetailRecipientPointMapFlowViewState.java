/*
 * Moxy view state for the recipient point map screen: camera moves, bottom panel position, title,
 * messages, markers, vehicle type, and several panel and dialog toggles. Each view method builds a
 * command, queues it with viewCommands.beforeApply, forwards the call to each attached view, then
 * calls afterApply. Commands under AddToEndSingleStrategy stay queued as the latest of their kind
 * and are replayed on reattach. Commands under OneExecutionStateStrategy reach the next view once
 * and are then removed. Each command's apply calls the view method it was created from, whatever
 * its class name and tag say.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map;

import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.mibetec.model.vehicle_type.local.VehicleTag;

public class DetailRecipientPointMapFlowViewState extends MvpViewState<DetailRecipientPointMapView> implements DetailRecipientPointMapView {
    /**
     * SetMapPositionCommand is one-shot, so a view recreated after the camera moved does not
     * repeat the move. For example, moveCamera(55.75, 37.62, 14f, true) with no view attached
     * waits in the queue, runs once on the next attached view, then is removed.
     */
    @Override
    public void moveCamera(double latitude, double longitude, float zoom, boolean animated) {
        SetMapPositionCommand command = new SetMapPositionCommand(latitude, longitude, zoom, animated);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.moveCamera(latitude, longitude, zoom, animated);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest panel position is kept. A new position replaces the queued one, so a
     * reattaching view is restored to the last position set.
     */
    @Override
    public void setBottomPanelPosition(BottomPanelPosition position) {
        SetBottomPanelPositionCommand command = new SetBottomPanelPositionCommand(position);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.setBottomPanelPosition(position);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The int argument named height is forwarded unchanged to showPointNumber. Its command is
     * one-shot and tagged onDetailsTopBlockHeightMeasured.
     */
    @Override
    public void showPointNumber(int height) {
        OnDetailsTopBlockHeightMeasuredCommand command = new OnDetailsTopBlockHeightMeasuredCommand(height);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.showPointNumber(height);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The title travels in SetUpdateTimeCommand's time field and is kept as the latest of its kind
     * for replay.
     */
    @Override
    public void showTitle(String title) {
        SetUpdateTimeCommand command = new SetUpdateTimeCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.showTitle(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showOrderDetails takes no value, but its HideUpdateTimeCommand persists, so a reattached
     * view receives showOrderDetails again.
     */
    @Override
    public void showOrderDetails() {
        HideUpdateTimeCommand command = new HideUpdateTimeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.showOrderDetails();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Messages are one-shot through AppendPopupCommand. Two messages sent while no view is
     * attached both wait in the queue and are shown in order once a view attaches, then both are
     * removed.
     */
    @Override
    public void showMessage(String text) {
        AppendPopupCommand command = new AppendPopupCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.showMessage(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showRouteLoading is queued through HidePopupCommand and is likewise delivered once and then
     * dropped.
     */
    @Override
    public void showRouteLoading() {
        HidePopupCommand command = new HidePopupCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.showRouteLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The VehicleTag is kept as the latest of its kind, so a new tag replaces the queued one.
     */
    @Override
    public void showVehicleType(VehicleTag tag) {
        MakeFabCourierCommand command = new MakeFabCourierCommand(tag);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.showVehicleType(tag);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the caller's list reference, not a copy, and only the latest list, so a reattaching
     * view gets the last markers set.
     */
    @Override
    public void showMarkers(List<MarkerViewItem> markers) {
        ShowViewItemListUpdateCommand command = new ShowViewItemListUpdateCommand(markers);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.showMarkers(markers);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showEmptyState and hideProgress use different persistent command kinds, so the queue may
     * hold one of each and replays them in the order they were last called. For example,
     * hideProgress then showEmptyState leaves ShowFabCourierRouteCommand before
     * HideFabCourierRouteCommand.
     */
    @Override
    public void showEmptyState() {
        HideFabCourierRouteCommand command = new HideFabCourierRouteCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.showEmptyState();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        ShowFabCourierRouteCommand command = new ShowFabCourierRouteCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * hideBottomPanel persists too. setBottomPanelPosition uses another command kind and does not
     * evict it, so on replay both run in queue order.
     */
    @Override
    public void hideBottomPanel() {
        MakeFabRouteCommand command = new MakeFabRouteCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.hideBottomPanel();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The navigation dialog command is one-shot, so a recreated view does not reopen the dialog.
     */
    @Override
    public void showNavigationDialog() {
        CenterCameraCommand command = new CenterCameraCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointMapView v : views) {
            v.showNavigationDialog();
        }

        viewCommands.afterApply(command);
    }

    public class SetMapPositionCommand extends ViewCommand<DetailRecipientPointMapView> {
        public final double latitude;
        public final double longitude;
        public final float zoom;
        public final boolean animated;

        SetMapPositionCommand(double latitude, double longitude, float zoom, boolean animated) {
            super("setMapPosition", OneExecutionStateStrategy.class);
            this.latitude = latitude;
            this.longitude = longitude;
            this.zoom = zoom;
            this.animated = animated;
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.moveCamera(latitude, longitude, zoom, animated);
        }
    }

    public class SetBottomPanelPositionCommand extends ViewCommand<DetailRecipientPointMapView> {
        public final BottomPanelPosition position;

        SetBottomPanelPositionCommand(BottomPanelPosition position) {
            super("setBottomPanelPosition", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.setBottomPanelPosition(position);
        }
    }

    public class OnDetailsTopBlockHeightMeasuredCommand extends ViewCommand<DetailRecipientPointMapView> {
        public final int height;

        OnDetailsTopBlockHeightMeasuredCommand(int height) {
            super("onDetailsTopBlockHeightMeasured", OneExecutionStateStrategy.class);
            this.height = height;
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.showPointNumber(height);
        }
    }

    public class SetUpdateTimeCommand extends ViewCommand<DetailRecipientPointMapView> {
        public final String time;

        SetUpdateTimeCommand(String time) {
            super("setUpdateTime", AddToEndSingleStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.showTitle(time);
        }
    }

    public class HideUpdateTimeCommand extends ViewCommand<DetailRecipientPointMapView> {
        HideUpdateTimeCommand() {
            super("hideUpdateTime", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.showOrderDetails();
        }
    }

    public class AppendPopupCommand extends ViewCommand<DetailRecipientPointMapView> {
        public final String text;

        AppendPopupCommand(String text) {
            super("appendPopup", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.showMessage(text);
        }
    }

    public class HidePopupCommand extends ViewCommand<DetailRecipientPointMapView> {
        HidePopupCommand() {
            super("hidePopup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.showRouteLoading();
        }
    }

    public class MakeFabCourierCommand extends ViewCommand<DetailRecipientPointMapView> {
        public final VehicleTag tag;

        MakeFabCourierCommand(VehicleTag tag) {
            super("makeFabCourier", AddToEndSingleStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.showVehicleType(tag);
        }
    }

    public class ShowViewItemListUpdateCommand extends ViewCommand<DetailRecipientPointMapView> {
        public final List<MarkerViewItem> items;

        ShowViewItemListUpdateCommand(List<MarkerViewItem> items) {
            super("onViewItemListUpdate", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.showMarkers(items);
        }
    }

    public class HideFabCourierRouteCommand extends ViewCommand<DetailRecipientPointMapView> {
        HideFabCourierRouteCommand() {
            super("hideFabCourierRoute", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.showEmptyState();
        }
    }

    public class ShowFabCourierRouteCommand extends ViewCommand<DetailRecipientPointMapView> {
        ShowFabCourierRouteCommand() {
            super("showFabCourierRoute", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.hideProgress();
        }
    }

    public class MakeFabRouteCommand extends ViewCommand<DetailRecipientPointMapView> {
        MakeFabRouteCommand() {
            super("makeFabRoute", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.hideBottomPanel();
        }
    }

    public class CenterCameraCommand extends ViewCommand<DetailRecipientPointMapView> {
        CenterCameraCommand() {
            super("centerCamera", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointMapView v) {
            v.showNavigationDialog();
        }
    }
}

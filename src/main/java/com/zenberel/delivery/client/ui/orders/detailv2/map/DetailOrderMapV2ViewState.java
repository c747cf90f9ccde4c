/*
 * Stands in for the map view: each of its fourteen interface methods records a Moxy command and
 * forwards the call to every attached view. A view that attaches later receives the queued
 * commands on replay. Every method follows one pattern: build the command, queue it through
 * viewCommands.beforeApply, return if no view is attached, call each view, then run afterApply.
 * Commands built with AddToEndSingleStrategy keep only their latest instance in the queue and are
 * replayed on every attach. Commands built with OneExecutionStateStrategy run once and are then
 * dropped, so a reattached view does not see them again. Several command class names differ from
 * the view method they replay, and each class comment below names the method it replays.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map;

import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.mibetec.model.vehicle_type.local.VehicleTag;

public class DetailOrderMapV2ViewState extends MvpViewState<DetailOrderMapV2View> implements DetailOrderMapV2View {
    @Override
    public void setBottomPanelPosition(BottomPanelPosition position) {
        SetBottomPanelPositionCommand setBottomPanelPositionCommand = new SetBottomPanelPositionCommand(position);
        viewCommands.beforeApply(setBottomPanelPositionCommand);
        // If no view is attached this returns after beforeApply has queued the command, so
        // afterApply is skipped and the command waits to be replayed on the next attach.
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.setBottomPanelPosition(position);
        }
        viewCommands.afterApply(setBottomPanelPositionCommand);
    }

    /**
     * Replays hideBottomPanel. It is a different class from SetBottomPanelPositionCommand, so both
     * can stay queued and both replay on attach, in the order they were last called.
     */
    public class HideFabCourierRouteCommand extends ViewCommand<DetailOrderMapV2View> {
        HideFabCourierRouteCommand() {
            super("hideFabCourierRoute", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.hideBottomPanel();
        }
    }

    @Override
    public void centerOnOrder() {
        // MakeFabRouteCommand is the command that replays centerOnOrder. Being AddToEndSingle, a
        // later attach re-centres the map again.
        MakeFabRouteCommand makeFabRouteCommand = new MakeFabRouteCommand();
        viewCommands.beforeApply(makeFabRouteCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.centerOnOrder();
        }
        viewCommands.afterApply(makeFabRouteCommand);
    }

    /**
     * Replays showNoRoute once. With no view attached it stays queued until the first attach, runs
     * there, and is then removed.
     */
    public class CenterCameraCommand extends ViewCommand<DetailOrderMapV2View> {
        CenterCameraCommand() {
            super("centerCamera", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.showNoRoute();
        }
    }

    /**
     * Replays showRouteHint, and it persists across reattaches under AddToEndSingleStrategy.
     */
    public class ShowFabCourierRouteCommand extends ViewCommand<DetailOrderMapV2View> {
        ShowFabCourierRouteCommand() {
            super("showFabCourierRoute", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.showRouteHint();
        }
    }

    /**
     * Replays showLoading a single time under OneExecutionStateStrategy, so a view recreated
     * afterwards does not show loading again from this command.
     */
    public class HidePopupCommand extends ViewCommand<DetailOrderMapV2View> {
        HidePopupCommand() {
            super("hidePopup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.showLoading();
        }
    }

    /**
     * Replays fitMapToMarkers. Because it is AddToEndSingle, every reattach fits the map again.
     */
    public class HideUpdateTimeCommand extends ViewCommand<DetailOrderMapV2View> {
        HideUpdateTimeCommand() {
            super("hideUpdateTime", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.fitMapToMarkers();
        }
    }

    @Override
    public void showLoading() {
        HidePopupCommand hidePopupCommand = new HidePopupCommand();
        viewCommands.beforeApply(hidePopupCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(hidePopupCommand);
    }

    @Override
    public void showTitle(String time) {
        // SetUpdateTimeCommand carries the title. Calling showTitle("a") then showTitle("b") with
        // no view leaves only "b" queued, and a view that then attaches gets showTitle("b") once.
        SetUpdateTimeCommand setUpdateTimeCommand = new SetUpdateTimeCommand(time);
        viewCommands.beforeApply(setUpdateTimeCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.showTitle(time);
        }
        viewCommands.afterApply(setUpdateTimeCommand);
    }

    @Override
    public void showMarkers(List<MarkerViewItem> items) {
        // OnViewItemListUpdateCommand keeps only the newest marker list, so a reattached view
        // redraws the last list passed in.
        OnViewItemListUpdateCommand onViewItemListUpdateCommand = new OnViewItemListUpdateCommand(items);
        viewCommands.beforeApply(onViewItemListUpdateCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.showMarkers(items);
        }
        viewCommands.afterApply(onViewItemListUpdateCommand);
    }

    /**
     * Replays setPanelHeight; its field named count holds the height it was built with.
     */
    public class SetMessagesCountCommand extends ViewCommand<DetailOrderMapV2View> {
        public final int count;

        SetMessagesCountCommand(int count) {
            super("setMessagesCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.setPanelHeight(count);
        }
    }

    public class SetUpdateTimeCommand extends ViewCommand<DetailOrderMapV2View> {
        public final String time;

        SetUpdateTimeCommand(String time) {
            super("setUpdateTime", AddToEndSingleStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.showTitle(time);
        }
    }

    /**
     * Replays setCourierVehicle with the stored tag, and the latest tag survives reattach.
     */
    public class MakeFabCourierCommand extends ViewCommand<DetailOrderMapV2View> {
        public final VehicleTag tag;

        MakeFabCourierCommand(VehicleTag tag) {
            super("makeFabCourier", AddToEndSingleStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.setCourierVehicle(tag);
        }
    }

    @Override
    public void showNoRoute() {
        // CenterCameraCommand is the command that carries showNoRoute.
        CenterCameraCommand centerCameraCommand = new CenterCameraCommand();
        viewCommands.beforeApply(centerCameraCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.showNoRoute();
        }
        viewCommands.afterApply(centerCameraCommand);
    }

    @Override
    public void setCourierVehicle(VehicleTag tag) {
        MakeFabCourierCommand makeFabCourierCommand = new MakeFabCourierCommand(tag);
        viewCommands.beforeApply(makeFabCourierCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.setCourierVehicle(tag);
        }
        viewCommands.afterApply(makeFabCourierCommand);
    }

    /**
     * Replays setBottomPanelPosition with the latest position only; earlier positions are dropped
     * from the queue.
     */
    public class SetBottomPanelPositionCommand extends ViewCommand<DetailOrderMapV2View> {
        public final BottomPanelPosition position;

        SetBottomPanelPositionCommand(BottomPanelPosition position) {
            super("setBottomPanelPosition", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.setBottomPanelPosition(position);
        }
    }

    @Override
    public void fitMapToMarkers() {
        HideUpdateTimeCommand hideUpdateTimeCommand = new HideUpdateTimeCommand();
        viewCommands.beforeApply(hideUpdateTimeCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.fitMapToMarkers();
        }
        viewCommands.afterApply(hideUpdateTimeCommand);
    }

    /**
     * Created only by centerOnOrder, and it takes no arguments, so every replay does the same
     * thing.
     */
    public class MakeFabRouteCommand extends ViewCommand<DetailOrderMapV2View> {
        MakeFabRouteCommand() {
            super("makeFabRoute", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.centerOnOrder();
        }
    }

    @Override
    public void showMessage(String text) {
        // AppendPopupCommand is one-shot. A message sent while no view is attached is shown by the
        // first view to attach and not by any later one.
        AppendPopupCommand appendPopupCommand = new AppendPopupCommand(text);
        viewCommands.beforeApply(appendPopupCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.showMessage(text);
        }
        viewCommands.afterApply(appendPopupCommand);
    }

    @Override
    public void hideBottomPanel() {
        HideFabCourierRouteCommand hideFabCourierRouteCommand = new HideFabCourierRouteCommand();
        viewCommands.beforeApply(hideFabCourierRouteCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.hideBottomPanel();
        }
        viewCommands.afterApply(hideFabCourierRouteCommand);
    }

    @Override
    public void setPanelHeight(int height) {
        // SetMessagesCountCommand stores the height as its count field.
        SetMessagesCountCommand setMessagesCountCommand = new SetMessagesCountCommand(height);
        viewCommands.beforeApply(setMessagesCountCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.setPanelHeight(height);
        }
        viewCommands.afterApply(setMessagesCountCommand);
    }

    @Override
    public void showRouteHint() {
        ShowFabCourierRouteCommand showFabCourierRouteCommand = new ShowFabCourierRouteCommand();
        viewCommands.beforeApply(showFabCourierRouteCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.showRouteHint();
        }
        viewCommands.afterApply(showFabCourierRouteCommand);
    }

    /**
     * Replays showMessage once under OneExecutionStateStrategy. Two messages sent in a row are
     * both queued, since this strategy does not replace earlier commands.
     */
    public class AppendPopupCommand extends ViewCommand<DetailOrderMapV2View> {
        public final String text;

        AppendPopupCommand(String text) {
            super("appendPopup", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.showMessage(text);
        }
    }

    @Override
    public void showToastRes(int toastRes) {
        // OnDetailsTopBlockHeightMeasuredCommand carries the toast resource id in its field named
        // height and replays showToastRes once.
        OnDetailsTopBlockHeightMeasuredCommand onDetailsTopBlockHeightMeasuredCommand = new OnDetailsTopBlockHeightMeasuredCommand(toastRes);
        viewCommands.beforeApply(onDetailsTopBlockHeightMeasuredCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.showToastRes(toastRes);
        }
        viewCommands.afterApply(onDetailsTopBlockHeightMeasuredCommand);
    }

    @Override
    public void moveCamera(double latitude, double longitude, float zoom, boolean animated) {
        // For moveCamera(10.0, 20.0, 15f, false) with no view, the command waits in the queue, is
        // applied on the first attach, and is then removed, so rotation or reattach does not move
        // the camera again.
        SetMapPositionCommand setMapPositionCommand = new SetMapPositionCommand(latitude, longitude, zoom, animated);
        viewCommands.beforeApply(setMapPositionCommand);
        if (hasNotView()) return;
        for (DetailOrderMapV2View view : views) {
            view.moveCamera(latitude, longitude, zoom, animated);
        }
        viewCommands.afterApply(setMapPositionCommand);
    }

    /**
     * Replays showToastRes with the stored int, once per command under OneExecutionStateStrategy.
     */
    public class OnDetailsTopBlockHeightMeasuredCommand extends ViewCommand<DetailOrderMapV2View> {
        public final int height;

        OnDetailsTopBlockHeightMeasuredCommand(int height) {
            super("onDetailsTopBlockHeightMeasured", OneExecutionStateStrategy.class);
            this.height = height;
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.showToastRes(height);
        }
    }

    /**
     * Holds all four camera arguments so that a delayed replay moves the camera exactly as the
     * original call asked.
     */
    public class SetMapPositionCommand extends ViewCommand<DetailOrderMapV2View> {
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
        public void apply(DetailOrderMapV2View view) {
            view.moveCamera(latitude, longitude, zoom, animated);
        }
    }

    /**
     * Keeps the caller's list reference, so later changes made to that same list would appear when
     * the markers are replayed.
     */
    public class OnViewItemListUpdateCommand extends ViewCommand<DetailOrderMapV2View> {
        public final List<MarkerViewItem> items;

        OnViewItemListUpdateCommand(List<MarkerViewItem> items) {
            super("onViewItemListUpdate", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(DetailOrderMapV2View view) {
            view.showMarkers(items);
        }
    }
}

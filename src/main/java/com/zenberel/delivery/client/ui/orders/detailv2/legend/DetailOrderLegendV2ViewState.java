/*
 * Stands in for the legend view: it records each call as a Moxy command and forwards the call to
 * every attached view. A view that attaches later is brought up to date by replaying the queued
 * commands. Each interface method builds its command, lets viewCommands queue it under the
 * command's strategy, calls the same method on each attached view, then runs afterApply. All four
 * commands use AddToEndSingleStrategy, so the queue keeps only the latest command of each kind.
 * For example, showTitle("A") then showTitle("B") with no view attached leaves only the "B"
 * command, and a view attaching later gets showTitle("B") once.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.legend;

import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DetailOrderLegendV2ViewState extends MvpViewState<DetailOrderLegendView> implements DetailOrderLegendView {
    @Override
    public void showDescription(String hint) {
        SetLegendHintCommand setLegendHintCommand = new SetLegendHintCommand(hint);
        viewCommands.beforeApply(setLegendHintCommand);
        // With no view attached this returns before afterApply, but beforeApply has already queued
        // the command, so it is still replayed on attach.
        if (hasNotView()) return;
        for (DetailOrderLegendView view : views) {
            view.showDescription(hint);
        }
        viewCommands.afterApply(setLegendHintCommand);
    }

    /**
     * Replays showPointTitle with the stored hint; only showPointTitle below creates it.
     */
    public class SetLegendPointsHintCommand extends ViewCommand<DetailOrderLegendView> {
        public final String pointsHint;

        SetLegendPointsHintCommand(String pointsHint) {
            super("setLegendPointsHint", AddToEndSingleStrategy.class);
            this.pointsHint = pointsHint;
        }

        @Override
        public void apply(DetailOrderLegendView view) {
            view.showPointTitle(pointsHint);
        }
    }

    @Override
    public void showMarkers(List<MarkerViewItem> items) {
        SetLegendItemsCommand setLegendItemsCommand = new SetLegendItemsCommand(items);
        viewCommands.beforeApply(setLegendItemsCommand);
        if (hasNotView()) return;
        for (DetailOrderLegendView view : views) {
            view.showMarkers(items);
        }
        viewCommands.afterApply(setLegendItemsCommand);
    }

    public class SetLegendItemsCommand extends ViewCommand<DetailOrderLegendView> {
        /**
         * Keeps the caller's list reference, so later changes to that same list would show up when
         * the command is replayed.
         */
        public final List<MarkerViewItem> items;

        SetLegendItemsCommand(List<MarkerViewItem> items) {
            super("setLegendItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(DetailOrderLegendView view) {
            view.showMarkers(items);
        }
    }

    @Override
    public void showTitle(String hintTitle) {
        SetLegendHintTitleCommand setLegendHintTitleCommand = new SetLegendHintTitleCommand(hintTitle);
        viewCommands.beforeApply(setLegendHintTitleCommand);
        if (hasNotView()) return;
        for (DetailOrderLegendView view : views) {
            view.showTitle(hintTitle);
        }
        viewCommands.afterApply(setLegendHintTitleCommand);
    }

    @Override
    public void showPointTitle(String pointsHint) {
        SetLegendPointsHintCommand setLegendPointsHintCommand = new SetLegendPointsHintCommand(pointsHint);
        viewCommands.beforeApply(setLegendPointsHintCommand);
        if (hasNotView()) return;
        for (DetailOrderLegendView view : views) {
            view.showPointTitle(pointsHint);
        }
        viewCommands.afterApply(setLegendPointsHintCommand);
    }

    /**
     * Created only by showTitle and replays it with the stored title.
     */
    public class SetLegendHintTitleCommand extends ViewCommand<DetailOrderLegendView> {
        public final String hintTitle;

        SetLegendHintTitleCommand(String hintTitle) {
            super("setLegendHintTitle", AddToEndSingleStrategy.class);
            this.hintTitle = hintTitle;
        }

        @Override
        public void apply(DetailOrderLegendView view) {
            view.showTitle(hintTitle);
        }
    }

    /**
     * Created only by showDescription; its hint field feeds showDescription on replay.
     */
    public class SetLegendHintCommand extends ViewCommand<DetailOrderLegendView> {
        public final String hint;

        SetLegendHintCommand(String hint) {
            super("setLegendHint", AddToEndSingleStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(DetailOrderLegendView view) {
            view.showDescription(hint);
        }
    }
}

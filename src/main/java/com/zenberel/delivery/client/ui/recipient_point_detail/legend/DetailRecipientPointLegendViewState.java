/*
 * Moxy view state for the legend panel of the recipient point detail: description, title, point
 * title and the list of map markers. Each call is queued with AddToEndSingleStrategy before it
 * reaches the attached views. The queue therefore keeps only the latest command of each kind, and
 * a view that attaches later is rebuilt with the last values set. None of these commands is
 * one-shot, so all four values survive reattachment.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.legend;

import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DetailRecipientPointLegendViewState extends MvpViewState<DetailRecipientPointLegendView> implements DetailRecipientPointLegendView {
    /**
     * With no view attached, the early return leaves the queued command in place for replay.
     * Skipping afterApply removes nothing under AddToEndSingleStrategy.
     */
    @Override
    public void showDescription(String description) {
        SetLegendHintCommand command = new SetLegendHintCommand(description);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointLegendView v : views) {
            v.showDescription(description);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The command keeps the caller's list reference, not a copy, so a replay hands the view that
     * same list object.
     */
    @Override
    public void showMarkers(List<MarkerViewItem> items) {
        SetLegendItemsCommand command = new SetLegendItemsCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointLegendView v : views) {
            v.showMarkers(items);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Title and point title use separate command kinds, so setting one never evicts the other from
     * the queue.
     */
    @Override
    public void showTitle(String title) {
        SetLegendHintTitleCommand command = new SetLegendHintTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointLegendView v : views) {
            v.showTitle(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPointTitle(String pointTitle) {
        SetLegendPointsHintCommand command = new SetLegendPointsHintCommand(pointTitle);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointLegendView v : views) {
            v.showPointTitle(pointTitle);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Tag strings such as setLegendHint differ from the view method names. Replay always goes
     * through apply, which here calls showDescription.
     */
    public class SetLegendHintCommand extends ViewCommand<DetailRecipientPointLegendView> {
        public final String hint;

        SetLegendHintCommand(String hint) {
            super("setLegendHint", AddToEndSingleStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(DetailRecipientPointLegendView v) {
            v.showDescription(hint);
        }
    }

    public class SetLegendHintTitleCommand extends ViewCommand<DetailRecipientPointLegendView> {
        public final String title;

        SetLegendHintTitleCommand(String title) {
            super("setLegendHintTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(DetailRecipientPointLegendView v) {
            v.showTitle(title);
        }
    }

    public class SetLegendPointsHintCommand extends ViewCommand<DetailRecipientPointLegendView> {
        public final String hint;

        SetLegendPointsHintCommand(String hint) {
            super("setLegendPointsHint", AddToEndSingleStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(DetailRecipientPointLegendView v) {
            v.showPointTitle(hint);
        }
    }

    public class SetLegendItemsCommand extends ViewCommand<DetailRecipientPointLegendView> {
        public final List<MarkerViewItem> items;

        SetLegendItemsCommand(List<MarkerViewItem> items) {
            super("setLegendItems", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(DetailRecipientPointLegendView v) {
            v.showMarkers(items);
        }
    }
}

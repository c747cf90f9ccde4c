/*
 * Records each call made to the transport-and-weight view as a Moxy command and forwards it to
 * every attached view. Each method builds its command, queues it through viewCommands.beforeApply,
 * calls the same method on each attached view, then reports afterApply. If no view is attached,
 * the method returns after queuing, and the command is replayed through its apply method when a
 * view attaches. All three commands use AddToEndSingleStrategy, so a newer call of one kind
 * replaces the older queued one.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.mibetec.base.utils.BottomPanelSelectionDialog;

public class ComposeOrderTransportAndWeightViewState extends MvpViewState<ComposeOrderTransportAndWeightView> implements ComposeOrderTransportAndWeightView {
    @Override
    public void render(ComposeOrderTransportAndWeightViewModel model) {
        ComposeOrderTransportAndWeightViewState.ViewModelCommand command = new ComposeOrderTransportAndWeightViewState.ViewModelCommand(model);
        // The command is queued before the view check, so the model is kept even when no view is
        // attached.
        viewCommands.beforeApply(command);

        // With no attached view, returning here skips afterApply, and the queued command waits to
        // be replayed.
        if (hasNotView()) return;

        for (ComposeOrderTransportAndWeightView view : views) {
            view.render(model);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the model so that apply can repeat render on a view that attaches after the original
     * call.
     */
    public class ViewModelCommand extends ViewCommand<ComposeOrderTransportAndWeightView> {
        public final ComposeOrderTransportAndWeightViewModel model;

        ViewModelCommand(ComposeOrderTransportAndWeightViewModel model) {
            // The first argument is the command's tag string. The strategy class decides how this
            // command replaces earlier queued ones.
            super("displayViewModel", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(ComposeOrderTransportAndWeightView view) {
            view.render(model);
        }
    }

    @Override
    public void showTransportTypeSelection(String title, List<BottomPanelSelectionDialog.Item> items) {
        ComposeOrderTransportAndWeightViewState.TransportTypeSelectionCommand command = new ComposeOrderTransportAndWeightViewState.TransportTypeSelectionCommand(title, items);
        viewCommands.beforeApply(command);

        // The same early return as in render applies here: the selection stays queued and is shown
        // once a view attaches.
        if (hasNotView()) return;

        for (ComposeOrderTransportAndWeightView view : views) {
            view.showTransportTypeSelection(title, items);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores references to the title and the item list, so a replayed dialog shows whatever that
     * list holds when apply runs.
     */
    public class TransportTypeSelectionCommand extends ViewCommand<ComposeOrderTransportAndWeightView> {
        public final String title;
        public final List<BottomPanelSelectionDialog.Item> items;

        TransportTypeSelectionCommand(String title, List<BottomPanelSelectionDialog.Item> items) {
            // Has its own tag but the same strategy as the render command, so only the latest
            // transport selection stays queued.
            super("displayTransportTypeSelection", AddToEndSingleStrategy.class);
            this.title = title;
            this.items = items;
        }

        @Override
        public void apply(ComposeOrderTransportAndWeightView view) {
            view.showTransportTypeSelection(title, items);
        }
    }

    @Override
    public void showWeightSelection(String title, List<BottomPanelSelectionDialog.Item> items) {
        ComposeOrderTransportAndWeightViewState.WeightSelectionCommand command = new ComposeOrderTransportAndWeightViewState.WeightSelectionCommand(title, items);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeOrderTransportAndWeightView view : views) {
            view.showWeightSelection(title, items);
        }

        viewCommands.afterApply(command);
    }

    public class WeightSelectionCommand extends ViewCommand<ComposeOrderTransportAndWeightView> {
        public final String title;
        public final List<BottomPanelSelectionDialog.Item> items;

        WeightSelectionCommand(String title, List<BottomPanelSelectionDialog.Item> items) {
            // The weight selection is queued independently of the transport selection because it
            // is a separate command class.
            super("displayWeightSelection", AddToEndSingleStrategy.class);
            this.title = title;
            this.items = items;
        }

        @Override
        public void apply(ComposeOrderTransportAndWeightView view) {
            view.showWeightSelection(title, items);
        }
    }
}

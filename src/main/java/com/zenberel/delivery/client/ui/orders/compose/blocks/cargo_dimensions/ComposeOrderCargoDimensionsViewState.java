/*
 * Buffers the cargo dimensions view's hint, dimensions text and error text using Moxy's
 * MvpViewState. Each of the three setters queues a ViewCommand holding its argument and then
 * passes the argument straight to every attached view. AddToEndSingleStrategy keeps one queued
 * command per command class, so a view attached later is restored to the latest values in queue
 * order.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderCargoDimensionsViewState extends MvpViewState<CargoDimensionsView>
        implements CargoDimensionsView {

    /**
     * Holds the text given to setHint. Its tag string is separate from the class match that
     * AddToEndSingleStrategy uses to drop the older queued hint.
     */
    public class SetCargoDimensionsHintCommand extends ViewCommand<CargoDimensionsView> {
        public final String text;

        SetCargoDimensionsHintCommand(String text) {
            super("setCargoDimensionsHint", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CargoDimensionsView viewImpl) {
            viewImpl.setHint(this.text);
        }
    }

    @Override
    public void setHint(String text) {
        SetCargoDimensionsHintCommand command = new SetCargoDimensionsHintCommand(text);
        // Recorded before the view check so the hint is kept for views attached later.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CargoDimensionsView viewImpl : views) {
            viewImpl.setHint(text);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayCargoDimensionsErrorCommand extends ViewCommand<CargoDimensionsView> {
        public final CharSequence text;

        /**
         * Holds the CharSequence given to setCargoDimensionsError for replay.
         */
        DisplayCargoDimensionsErrorCommand(CharSequence text) {
            super("displayCargoDimensionsError", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CargoDimensionsView viewImpl) {
            viewImpl.setCargoDimensionsError(this.text);
        }
    }

    @Override
    public void setCargoDimensionsError(CharSequence text) {
        // Each call, whatever its text, replaces the previous queued error command, so the latest
        // error is what a newly attached view shows.
        DisplayCargoDimensionsErrorCommand command = new DisplayCargoDimensionsErrorCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CargoDimensionsView viewImpl : views) {
            viewImpl.setCargoDimensionsError(text);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayCargoDimensionsCommand extends ViewCommand<CargoDimensionsView> {
        public final CharSequence text;

        /**
         * Holds the CharSequence given to setCargoDimensions for replay.
         */
        DisplayCargoDimensionsCommand(CharSequence text) {
            super("displayCargoDimensions", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CargoDimensionsView viewImpl) {
            viewImpl.setCargoDimensions(this.text);
        }
    }

    @Override
    public void setCargoDimensions(CharSequence text) {
        // Same order as setHint: queue the command, skip forwarding when no view is attached,
        // forward to each view, then run afterApply.
        DisplayCargoDimensionsCommand command = new DisplayCargoDimensionsCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CargoDimensionsView viewImpl : views) {
            viewImpl.setCargoDimensions(text);
        }

        // Called only when views were present. When none were, the early return skips it while the
        // command stays queued.
        viewCommands.afterApply(command);
    }
}

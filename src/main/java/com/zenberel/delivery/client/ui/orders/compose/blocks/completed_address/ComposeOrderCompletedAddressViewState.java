/*
 * Moxy view state for the completed address block. Each showAddress call becomes a command that is
 * queued and passed on to each attached view. The queue replays it to views that attach later.
 * AddToEndSingleStrategy keeps only the latest address in the queue.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderCompletedAddressViewState extends MvpViewState<ComposeOrderCompletedAddressView> implements ComposeOrderCompletedAddressView {
    @Override
    public void showAddress(String address) {
        SetAddressCommand command = new SetAddressCommand(address);

        viewCommands.beforeApply(command);

        // If no view is attached yet, the address waits in the queue until one attaches.
        if (hasNotView()) {
            return;
        }

        for (ComposeOrderCompletedAddressView view : views) {
            view.showAddress(address);
        }

        viewCommands.afterApply(command);
    }

    public class SetAddressCommand extends ViewCommand<ComposeOrderCompletedAddressView> {
        public final String address;

        SetAddressCommand(String address) {
            super("setAddress", AddToEndSingleStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(ComposeOrderCompletedAddressView view) {
            view.showAddress(address);
        }
    }
}

/*
 * Queues and forwards ComposeOrderRearrangeAddressView calls so that a view attaching late still
 * receives them. Each method records a command with the queue and returns early when no view is
 * attached. Otherwise it calls every attached view and marks the command applied. The address list
 * and clear commands are delivered once, while the title uses AddToEndSingleStrategy and is
 * replayed on each re-attach.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address;

import java.util.List;

import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressView.Parameters.Address;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RearrangeAddressViewState extends MvpViewState<ComposeOrderRearrangeAddressView> implements ComposeOrderRearrangeAddressView {

    @Override
    public void showRearrangedAddresses(List<Address> addresses) {
        ShowRearrangeAddressCommand showRearrangeAddressCommand = new ShowRearrangeAddressCommand(addresses);
        // The command is queued first, so a list sent while no view is attached is kept until a
        // view attaches.
        viewCommands.beforeApply(showRearrangeAddressCommand);

        if (hasNotView()) return;

        for (ComposeOrderRearrangeAddressView view : views) {
            view.showRearrangedAddresses(addresses);
        }

        viewCommands.afterApply(showRearrangeAddressCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderRearrangeAddressView#showRearrangedAddresses(List)}
     */
    public class ShowRearrangeAddressCommand extends ViewCommand<ComposeOrderRearrangeAddressView> {
   
        public final List<Address> addresses;

        ShowRearrangeAddressCommand(List<Address> addresses) {
            // With OneExecutionStateStrategy the command is removed after delivery, so the list is
            // not shown again when the view re-attaches. The list reference is stored as passed;
            // nothing here copies it.
            super("showRearrangeAddress", OneExecutionStateStrategy.class);
            this.addresses = addresses;
        }

        @Override
        public void apply(ComposeOrderRearrangeAddressView mvpView) {
            mvpView.showRearrangedAddresses(addresses);
        }
    }

    @Override
    public void setTitle(String title) {
        SetTextCommand setTextCommand = new SetTextCommand(title);
        viewCommands.beforeApply(setTextCommand);

        if (hasNotView()) return;

        for (ComposeOrderRearrangeAddressView view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(setTextCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderRearrangeAddressView#setTitle(String)}
     */
    public class SetTextCommand extends ViewCommand<ComposeOrderRearrangeAddressView> {
   
        public final String text;

        SetTextCommand(String text) {
            // Only the last title is kept for replay; any earlier SetTextCommand is dropped.
            super("setText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ComposeOrderRearrangeAddressView mvpView) {
            mvpView.setTitle(text);
        }
    }

    @Override
    public void clearAddresses() {
        // clearAddresses takes no arguments, so the command carries no fields.
        CloseRearrangeAddressCommand closeRearrangeAddressCommand = new CloseRearrangeAddressCommand();
        viewCommands.beforeApply(closeRearrangeAddressCommand);

        if (hasNotView()) return;

        for (ComposeOrderRearrangeAddressView view : views) {
            view.clearAddresses();
        }

        viewCommands.afterApply(closeRearrangeAddressCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderRearrangeAddressView#clearAddresses()}
     */
    public class CloseRearrangeAddressCommand extends ViewCommand<ComposeOrderRearrangeAddressView> {
   
        CloseRearrangeAddressCommand() {
            // Delivered once: a clear sent while no view is attached waits for the next view and
            // then leaves the queue.
            super("closeRearrangeAddress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderRearrangeAddressView mvpView) {
            mvpView.clearAddresses();
        }
    }
}

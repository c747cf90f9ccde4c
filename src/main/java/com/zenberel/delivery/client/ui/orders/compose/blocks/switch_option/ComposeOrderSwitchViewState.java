/*
 * Records the switch presenter's setTitle and setChecked calls as commands, forwards each call to
 * every attached view, and keeps the command queued for views that attach later. Each command
 * stores its one argument, and its apply repeats the original call, so replay restores the
 * switch's title and checked state.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderSwitchViewState extends MvpViewState<ComposeOrderSwitchView> implements ComposeOrderSwitchView {
    @Override
    public void setTitle(String displayName) {
        ComposeOrderSwitchDisplayNameCommand command = new ComposeOrderSwitchDisplayNameCommand(displayName);
        viewCommands.beforeApply(command);

        // When no view is attached the method returns right after queueing, skipping both the
        // forwarding loop and afterApply.
        if (hasNotView()) {
            return;
        }

        for (ComposeOrderSwitchView view : views) {
            view.setTitle(displayName);
        }

        viewCommands.afterApply(command);
    }

    public class ComposeOrderSwitchDisplayNameCommand extends ViewCommand<ComposeOrderSwitchView> {
        public final String displayName;

        ComposeOrderSwitchDisplayNameCommand(String displayName) {
            super("displayName", AddToEndSingleStrategy.class);
            this.displayName = displayName;
        }

        @Override
        public void apply(ComposeOrderSwitchView mvpView) {
            mvpView.setTitle(displayName);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        ComposeOrderSwitchSetCheckedCommand command = new ComposeOrderSwitchSetCheckedCommand(checked);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ComposeOrderSwitchView view : views) {
            view.setChecked(checked);
        }

        viewCommands.afterApply(command);
    }

    public class ComposeOrderSwitchSetCheckedCommand extends ViewCommand<ComposeOrderSwitchView> {
        public final boolean checked;

        /**
         * For example, setChecked(true) followed by setChecked(false) leaves one queued command
         * with checked false, so a view that attaches afterwards ends up unchecked.
         */
        ComposeOrderSwitchSetCheckedCommand(boolean checked) {
            super("setChecked", AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(ComposeOrderSwitchView mvpView) {
            mvpView.setChecked(checked);
        }
    }
}

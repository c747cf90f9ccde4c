/*
 * Moxy view state for the recipient point detail view. It queues each showError call as a command
 * so that views attaching later receive the latest value, and it forwards the call straight away
 * to any attached views. Despite the command's name, it carries the string passed to showError.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OrderNameViewState extends MvpViewState<FullscreenDetailRecipientPointView> implements FullscreenDetailRecipientPointView {

    public class SetOrderNameCommand extends ViewCommand<FullscreenDetailRecipientPointView> {
        public final String orderName;

        SetOrderNameCommand(String str) {
            // AddToEndSingleStrategy keeps only the latest command tagged showError in the
            // queue, so a reattached view receives only the newest name.
            super("showError", AddToEndSingleStrategy.class);
            this.orderName = str;
        }

        @Override
        public void apply(FullscreenDetailRecipientPointView fullscreenDetailRecipientPointView) {
            fullscreenDetailRecipientPointView.showError(this.orderName);
        }
    }


    @Override
    public void showError(String orderName) {
        SetOrderNameCommand setOrderNameCommand = new SetOrderNameCommand(orderName);
        // The command is queued before checking for views. A call made while no view is attached
        // is therefore kept and replayed on attachment.
        this.viewCommands.beforeApply(setOrderNameCommand);
        if (hasNotView()) {
            return;
        }
        for (FullscreenDetailRecipientPointView fullscreenDetailRecipientPointView : this.views) {
            fullscreenDetailRecipientPointView.showError(orderName);
        }
        // afterApply runs only when at least one view received the call.
        this.viewCommands.afterApply(setOrderNameCommand);
    }
}

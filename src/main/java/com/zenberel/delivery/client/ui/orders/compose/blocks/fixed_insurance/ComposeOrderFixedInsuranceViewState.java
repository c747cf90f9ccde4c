/*
 * Moxy view state for the fixed insurance block. Each showInsurance call becomes a command holding
 * the title and message, which is queued and applied to each attached view. A view that attaches
 * later gets the same pair replayed.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderFixedInsuranceViewState extends MvpViewState<ComposeOrderFixedInsuranceView> implements ComposeOrderFixedInsuranceView {
    @Override
    public void showInsurance(String title, String message) {
        DisplayTextCommand command = new DisplayTextCommand(title, message);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ComposeOrderFixedInsuranceView view : views) {
            view.showInsurance(title, message);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayTextCommand extends ViewCommand<ComposeOrderFixedInsuranceView> {
        public final String title;
        public final String message;

        /**
         * Title and message travel in one command, so under AddToEndSingleStrategy a newer call
         * replaces both together rather than one at a time.
         */
        DisplayTextCommand(String title, String message) {
            super("displayText", AddToEndSingleStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ComposeOrderFixedInsuranceView view) {
            view.showInsurance(title, message);
        }
    }
}

package com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Sits between the presenter and any attached BuyoutSummaryView. Each call goes to all attached
 * views and is also kept as a command, so a view that attaches later is brought to the same state
 * by replaying the kept commands.
 */
public class ComposeOrderBuyoutSummaryViewState extends MvpViewState<BuyoutSummaryView>
        implements BuyoutSummaryView {

    /**
     * Each command carries one argument and replays it through apply. With AddToEndSingleStrategy,
     * queuing a new command drops an earlier one of the same type, so a replay shows only the
     * latest text for each method.
     */
    public class SetDetailsHintCommand extends ViewCommand<BuyoutSummaryView> {
        public final String text;

        SetDetailsHintCommand(String text) {
            super("setDetailsHint", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setDetailsHint(this.text);

        }
    }

    @Override
    public void setDetailsHint(String text) {
        SetDetailsHintCommand command = new SetDetailsHintCommand(text);
        // The command is queued before the view check so that a call made while no view is
        // attached is still replayed on attach. Swapping the two steps would lose those updates.
        viewCommands.beforeApply(command);

        // With no view attached, the command stays queued and nothing else happens.
        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setDetailsHint(text);
        }

        // Reached only after every attached view got the text. The early return above skips this
        // step.
        viewCommands.afterApply(command);
    }

    public class DisplayBackPaymentAmountCommand extends ViewCommand<BuyoutSummaryView> {
        /**
         * Holds the same CharSequence object the caller passed, so any styling on it is replayed
         * unchanged. Later changes to a mutable value show up on replay too.
         */
        public final CharSequence text;

        DisplayBackPaymentAmountCommand(CharSequence text) {
            super("displayBackPaymentAmount", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.displayBackPaymentAmount(this.text);
        }
    }

    @Override
    public void displayBackPaymentAmount(CharSequence text) {
        // Follows the same queue-then-deliver order as setDetailsHint, as do the remaining
        // methods.
        DisplayBackPaymentAmountCommand command = new DisplayBackPaymentAmountCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.displayBackPaymentAmount(text);
        }

        viewCommands.afterApply(command);
    }

    public class SetBackpaymentLabelCommand extends ViewCommand<BuyoutSummaryView> {
        public final String text;

        SetBackpaymentLabelCommand(String text) {
            super("setBackpaymentLabel", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setBackpaymentLabel(this.text);
        }
    }

    @Override
    public void setBackpaymentLabel(String text) {
        SetBackpaymentLabelCommand command = new SetBackpaymentLabelCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setBackpaymentLabel(text);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayBackPaymentInfoErrorCommand extends ViewCommand<BuyoutSummaryView> {
        public final CharSequence text;

        DisplayBackPaymentInfoErrorCommand(CharSequence text) {
            super("displayBackPaymentInfoError", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.displayBackPaymentInfoError(this.text);
        }
    }

    @Override
    public void displayBackPaymentInfoError(CharSequence text) {
        // An error text is kept like any other command. It is shown again on reattach until a
        // newer displayBackPaymentInfoError call replaces it.
        DisplayBackPaymentInfoErrorCommand command = new DisplayBackPaymentInfoErrorCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.displayBackPaymentInfoError(text);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayTakingAmountCommand extends ViewCommand<BuyoutSummaryView> {
        public final CharSequence text;

        DisplayTakingAmountCommand(CharSequence text) {
            super("displayTakingAmount", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.displayTakingAmount(this.text);
        }
    }

    @Override
    public void displayTakingAmount(CharSequence text) {
        DisplayTakingAmountCommand command = new DisplayTakingAmountCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.displayTakingAmount(text);
        }

        viewCommands.afterApply(command);
    }

    public class SetTakingLabelCommand extends ViewCommand<BuyoutSummaryView> {
        public final String text;

        SetTakingLabelCommand(String text) {
            super("setTakingLabel", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setTakingLabel(this.text);
        }
    }

    @Override
    public void setTakingLabel(String text) {
        SetTakingLabelCommand command = new SetTakingLabelCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setTakingLabel(text);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayBuyoutAmountCommand extends ViewCommand<BuyoutSummaryView> {
        public final CharSequence text;

        DisplayBuyoutAmountCommand(CharSequence text) {
            super("displayBuyoutAmount", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.displayBuyoutAmount(this.text);
        }
    }

    @Override
    public void displayBuyoutAmount(CharSequence text) {
        DisplayBuyoutAmountCommand command = new DisplayBuyoutAmountCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.displayBuyoutAmount(text);
        }

        viewCommands.afterApply(command);
    }

    public class SetBuyoutLabelCommand extends ViewCommand<BuyoutSummaryView> {
        public final String text;

        SetBuyoutLabelCommand(String text) {
            super("setBuyoutLabel", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setBuyoutLabel(this.text);
        }
    }

    @Override
    public void setBuyoutLabel(String text) {
        SetBuyoutLabelCommand command = new SetBuyoutLabelCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setBuyoutLabel(text);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayBackPaymentInfoCommand extends ViewCommand<BuyoutSummaryView> {
        public final CharSequence text;

        DisplayBackPaymentInfoCommand(CharSequence text) {
            super("displayBackPaymentInfo", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.displayBackPaymentInfo(this.text);
        }
    }

    @Override
    public void displayBackPaymentInfo(CharSequence text) {
        DisplayBackPaymentInfoCommand command = new DisplayBackPaymentInfoCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.displayBackPaymentInfo(text);
        }

        viewCommands.afterApply(command);
    }
}

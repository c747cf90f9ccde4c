/*
 * Buffers and forwards the buyout summary view's text updates using Moxy's MvpViewState. Each of
 * the eight BuyoutSummaryView setters wraps its argument in a ViewCommand, queues it, and then
 * calls the same setter on every attached view. Every command uses AddToEndSingleStrategy, which
 * keeps one queued command of each command class. A view attached later is replayed only the
 * newest hint, label and amount texts, not every past update.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * The views collection and viewCommands queue come from MvpViewState; this class adds one command
 * class and one forwarding method per view setter.
 */
public class ComposeOrderBuyoutSummaryViewState extends MvpViewState<BuyoutSummaryView>
        implements BuyoutSummaryView {

    /**
     * Carries the text given to setPriceHint. The string passed to super is the command's tag,
     * while AddToEndSingleStrategy matches older queued entries by command class, so a new call
     * replaces the queued hint.
     */
    public class SetDetailsHintCommand extends ViewCommand<BuyoutSummaryView> {
        public final String text;

        SetDetailsHintCommand(String text) {
            super("setDetailsHint", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            // Runs during replay on a view attached after the call, using the value captured when
            // setPriceHint was last called.
            viewImpl.setPriceHint(this.text);

        }
    }

    @Override
    public void setPriceHint(String text) {
        SetDetailsHintCommand command = new SetDetailsHintCommand(text);
        // Queued before the view check, so the value is kept even while no view is attached and
        // can be restored on attach.
        viewCommands.beforeApply(command);

        // With no attached views there is nothing to update now; the queued command alone carries
        // the value.
        if (hasNotView()) return;

        // Attached views get the setter called directly rather than through command.apply; both
        // paths end in the same view method.
        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setPriceHint(text);
        }

        // Gives the strategy its after-apply step once the views are updated; under
        // AddToEndSingleStrategy the command stays in the queue.
        viewCommands.afterApply(command);
    }

    /**
     * Holds the CharSequence given to setDescription and replays it on views attached later.
     */
    public class DisplayBackPaymentAmountCommand extends ViewCommand<BuyoutSummaryView> {
        public final CharSequence text;

        DisplayBackPaymentAmountCommand(CharSequence text) {
            super("displayBackPaymentAmount", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setDescription(this.text);
        }
    }

    @Override
    public void setDescription(CharSequence text) {
        // Same queue-then-forward order as setPriceHint; a later setDescription call replaces this
        // queued command.
        DisplayBackPaymentAmountCommand command = new DisplayBackPaymentAmountCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setDescription(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the text given to setErrorText; a later setErrorText call replaces it in the queue, so
     * a view attached later sees only the latest error text.
     */
    public class SetBackpaymentLabelCommand extends ViewCommand<BuyoutSummaryView> {
        public final String text;

        SetBackpaymentLabelCommand(String text) {
            super("setBackpaymentLabel", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setErrorText(this.text);
        }
    }

    @Override
    public void setErrorText(String text) {
        SetBackpaymentLabelCommand command = new SetBackpaymentLabelCommand(text);
        // Recording comes first here too, so the error text reaches views that attach after this
        // call.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setErrorText(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the CharSequence given to setPrice for replay.
     */
    public class DisplayBackPaymentInfoErrorCommand extends ViewCommand<BuyoutSummaryView> {
        public final CharSequence text;

        DisplayBackPaymentInfoErrorCommand(CharSequence text) {
            super("displayBackPaymentInfoError", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setPrice(this.text);
        }
    }

    @Override
    public void setPrice(CharSequence text) {
        DisplayBackPaymentInfoErrorCommand command = new DisplayBackPaymentInfoErrorCommand(text);
        // One queued command per setter means calling setPrice with 10 different values still
        // leaves a single entry in the queue.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setPrice(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the CharSequence given to setNote for replay.
     */
    public class DisplayTakingAmountCommand extends ViewCommand<BuyoutSummaryView> {
        public final CharSequence text;

        DisplayTakingAmountCommand(CharSequence text) {
            super("displayTakingAmount", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setNote(this.text);
        }
    }

    @Override
    public void setNote(CharSequence text) {
        DisplayTakingAmountCommand command = new DisplayTakingAmountCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setNote(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the text given to setFeeHint for replay.
     */
    public class SetTakingLabelCommand extends ViewCommand<BuyoutSummaryView> {
        public final String text;

        SetTakingLabelCommand(String text) {
            super("setTakingLabel", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setFeeHint(this.text);
        }
    }

    @Override
    public void setFeeHint(String text) {
        SetTakingLabelCommand command = new SetTakingLabelCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setFeeHint(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the CharSequence given to setFee for replay.
     */
    public class DisplayBuyoutAmountCommand extends ViewCommand<BuyoutSummaryView> {
        public final CharSequence text;

        DisplayBuyoutAmountCommand(CharSequence text) {
            super("displayBuyoutAmount", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setFee(this.text);
        }
    }

    @Override
    public void setFee(CharSequence text) {
        DisplayBuyoutAmountCommand command = new DisplayBuyoutAmountCommand(text);
        viewCommands.beforeApply(command);

        // Same early return as the other setters: the fee is only queued when no view is present.
        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setFee(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the text given to setTotalHint for replay.
     */
    public class SetBuyoutLabelCommand extends ViewCommand<BuyoutSummaryView> {
        public final String text;

        SetBuyoutLabelCommand(String text) {
            super("setBuyoutLabel", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setTotalHint(this.text);
        }
    }

    @Override
    public void setTotalHint(String text) {
        SetBuyoutLabelCommand command = new SetBuyoutLabelCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setTotalHint(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the CharSequence given to setTotal for replay.
     */
    public class DisplayBackPaymentInfoCommand extends ViewCommand<BuyoutSummaryView> {
        public final CharSequence text;

        DisplayBackPaymentInfoCommand(CharSequence text) {
            super("displayBackPaymentInfo", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BuyoutSummaryView viewImpl) {
            viewImpl.setTotal(this.text);
        }
    }

    @Override
    public void setTotal(CharSequence text) {
        DisplayBackPaymentInfoCommand command = new DisplayBackPaymentInfoCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BuyoutSummaryView viewImpl : views) {
            viewImpl.setTotal(text);
        }

        // Reached only when at least one view was present; the early return above skips it, but
        // the command is still queued.
        viewCommands.afterApply(command);
    }
}

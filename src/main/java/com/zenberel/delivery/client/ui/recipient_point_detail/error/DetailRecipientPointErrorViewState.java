/*
 * Queues the error screen's view calls through Moxy, so a message or retry text set while no view
 * is attached still reaches a view that attaches later. Each method records a command and forwards
 * the call to every attached view. The command's strategy then settles the queue.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.error;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DetailRecipientPointErrorViewState extends MvpViewState<DetailRecipientPointErrorView> implements DetailRecipientPointErrorView {
    /**
     * beforeApply runs ahead of the hasNotView check, so the command is queued even with no view
     * attached. The early return skips only the live call and afterApply.
     */
    @Override
    public void showMessage(String message) {
        SetErrorMessageCommand command = new SetErrorMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointErrorView v : views) {
            v.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRetryText(String text) {
        SetRetryButtonTextCommand command = new SetRetryButtonTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointErrorView v : views) {
            v.showRetryText(text);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Uses AddToEndSingleStrategy: a newer message replaces any earlier queued command of this
     * kind, so a reattaching view gets only the latest message.
     */
    public class SetErrorMessageCommand extends ViewCommand<DetailRecipientPointErrorView> {
        public final String message;

        SetErrorMessageCommand(String message) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DetailRecipientPointErrorView v) {
            v.showMessage(message);
        }
    }

    /**
     * The retry label follows the same latest-only rule and is kept apart from the message, so
     * setting one never evicts the other.
     */
    public class SetRetryButtonTextCommand extends ViewCommand<DetailRecipientPointErrorView> {
        public final String text;

        SetRetryButtonTextCommand(String text) {
            super("showRetryText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(DetailRecipientPointErrorView v) {
            v.showRetryText(text);
        }
    }
}

/*
 * Sits between the title presenter and its views: setText becomes a queued command and is also
 * forwarded straight to each attached view.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.title;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Records setText as a command, so a view attached later replays the most recent title text.
 */
public class ComposeOrderTitleViewState extends MvpViewState<ComposeOrderTitleView> implements ComposeOrderTitleView {
    @Override
    public void setText(String text) {
        ComposeOrderTitleSetTextCommand command = new ComposeOrderTitleSetTextCommand(text);
        // Queueing comes first, so the text is kept even when the next check finds no view and
        // returns early.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ComposeOrderTitleView view : views) {
            view.setText(text);
        }

        // Reached only when at least one view has received the text.
        viewCommands.afterApply(command);
    }

    public class ComposeOrderTitleSetTextCommand extends ViewCommand<ComposeOrderTitleView> {
        public final String text;

        ComposeOrderTitleSetTextCommand(String text) {
            super("setText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ComposeOrderTitleView mvpView) {
            mvpView.setText(text);
        }
    }
}

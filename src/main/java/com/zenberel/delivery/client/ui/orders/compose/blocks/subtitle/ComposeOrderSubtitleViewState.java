/*
 * Queues each showSubtitle call as a command and forwards the text to every attached view, so a
 * view that attaches later is given the latest subtitle through the command's apply.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderSubtitleViewState extends MvpViewState<ComposeOrderSubtitleView> implements ComposeOrderSubtitleView {
    @Override
    public void showSubtitle(String text) {
        ComposeOrderSubtitleSetTextCommand command = new ComposeOrderSubtitleSetTextCommand(text);
        viewCommands.beforeApply(command);

        // With no view attached, the command stays queued and the loop is skipped. Because of
        // AddToEndSingleStrategy, calling showSubtitle("A") and then showSubtitle("B") here leaves
        // only the "B" command to replay.
        if (hasNotView()) {
            return;
        }

        for (ComposeOrderSubtitleView view : views) {
            view.showSubtitle(text);
        }

        viewCommands.afterApply(command);
    }

    public class ComposeOrderSubtitleSetTextCommand extends ViewCommand<ComposeOrderSubtitleView> {
        public final String text;

        ComposeOrderSubtitleSetTextCommand(String text) {
            super("setText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ComposeOrderSubtitleView mvpView) {
            mvpView.showSubtitle(text);
        }
    }
}

/*
 * Records and forwards the title and subtitle calls for this block. Each method builds a command
 * holding its string, queues it in viewCommands, and calls the same method on every attached view
 * if any are attached. Because queuing comes before the view check, values set while no view is
 * attached are replayed through apply once a view attaches. AddToEndSingleStrategy keeps one
 * command per class, so only the latest title and latest subtitle are replayed.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderFormTypeUnavailableViewState extends MvpViewState<ComposeOrderFormTypeUnavailableView> implements ComposeOrderFormTypeUnavailableView {

    /**
     * The title and subtitle commands are separate classes, so setting one never removes the
     * queued other.
     */
    public class SetTitleCommand extends ViewCommand<ComposeOrderFormTypeUnavailableView> {
        public final String title;

        SetTitleCommand(String str) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(ComposeOrderFormTypeUnavailableView view) {
            view.setTitle(this.title);
        }
    }

    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailableView
    public void setTitle(String title) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(title);
        // This is queued even when the early return below fires, which is how a title set before
        // attachment still reaches the view.
        this.viewCommands.beforeApply(setTitleCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ComposeOrderFormTypeUnavailableView composeOrderFormTypeUnavailableView : this.views) {
            composeOrderFormTypeUnavailableView.setTitle(title);
        }
        this.viewCommands.afterApply(setTitleCommand);
    }

    public class SetSubtitleCommand extends ViewCommand<ComposeOrderFormTypeUnavailableView> {
        public final String subtitle;

        SetSubtitleCommand(String str) {
            super("setSubtitle", AddToEndSingleStrategy.class);
            this.subtitle = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(ComposeOrderFormTypeUnavailableView view) {
            view.setSubtitle(this.subtitle);
        }
    }

    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailableView
    public void setSubtitle(String subtitle) {
        SetSubtitleCommand setSubtitleCommand = new SetSubtitleCommand(subtitle);
        this.viewCommands.beforeApply(setSubtitleCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ComposeOrderFormTypeUnavailableView composeOrderFormTypeUnavailableView : this.views) {
            composeOrderFormTypeUnavailableView.setSubtitle(subtitle);
        }
        this.viewCommands.afterApply(setSubtitleCommand);
    }
}

/*
 * Moxy view state for the client phone block. The presenter calls these methods instead of calling
 * the fragment directly. Each call is wrapped in a command, queued, and forwarded to every
 * attached view. The queue outlives the views, so a view that attaches later gets the hint, phone
 * text and error replayed onto it. All three commands use AddToEndSingleStrategy, so only the
 * newest command of each kind stays queued.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderClientPhoneViewState extends MvpViewState<ComposeOrderClientPhoneView> implements ComposeOrderClientPhoneView {
    @Override
    public void setHint(String hint) {
        SetPhoneHintCommand command = new SetPhoneHintCommand(hint);

        // The command is queued before the view check, so it is kept even when no view is attached
        // yet.
        viewCommands.beforeApply(command);

        // With no view attached the call stops here, and the queued command is applied when a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (ComposeOrderClientPhoneView view : views) {
            view.setHint(hint);
        }

        // Lets the strategy act on the queue after the command has reached the views.
        viewCommands.afterApply(command);
    }

    public class SetPhoneHintCommand extends ViewCommand<ComposeOrderClientPhoneView> {
        public final String hint;

        SetPhoneHintCommand(String hint) {
            // The tag string and strategy class passed here control how the queue treats this
            // command.
            super("setPhoneHint", AddToEndSingleStrategy.class);
            this.hint = hint;
        }

        @Override
        public void apply(ComposeOrderClientPhoneView view) {
            view.setHint(hint);
        }
    }

    @Override
    public void setPhoneText(CharSequence phone) {
        DisplayClientPhoneCommand command = new DisplayClientPhoneCommand(phone);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ComposeOrderClientPhoneView view : views) {
            view.setPhoneText(phone);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayClientPhoneCommand extends ViewCommand<ComposeOrderClientPhoneView> {
        public final CharSequence phone;

        DisplayClientPhoneCommand(CharSequence phone) {
            super("displayClientPhone", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(ComposeOrderClientPhoneView view) {
            view.setPhoneText(phone);
        }
    }

    @Override
    public void showError(CharSequence error) {
        DisplayClientPhoneErrorCommand command = new DisplayClientPhoneErrorCommand(error);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ComposeOrderClientPhoneView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayClientPhoneErrorCommand extends ViewCommand<ComposeOrderClientPhoneView> {
        public final CharSequence error;

        DisplayClientPhoneErrorCommand(CharSequence error) {
            super("displayClientPhoneError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ComposeOrderClientPhoneView view) {
            view.showError(error);
        }
    }
}

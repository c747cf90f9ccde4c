/*
 * Moxy view state that records each DeleteAccountFlowView call as a command and forwards it to the
 * attached views. Both commands use OneExecutionStateStrategy: the command is queued in
 * beforeApply and dropped in afterApply. A message shown to a live view is therefore not replayed.
 * A message issued with no view attached stays queued until a view attaches, and that view
 * receives it once.
 */
package com.zenberel.delivery.client.profile_ui.account_delete;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DeleteAccountViewState extends MvpViewState<DeleteAccountFlowView> implements DeleteAccountFlowView {
    /**
     * Used for showing success message
     * One execution strategy.
     */
    public class ShowSuccessMessageCommand extends ViewCommand<DeleteAccountFlowView> {
        public final String message;

        ShowSuccessMessageCommand(String message) {
            super("showSuccessMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        /**
         * Apply state to DeleteAccountFlowView instance
         *
         * @param mvpView Instance to apply state
         */
        @Override
        public void apply(DeleteAccountFlowView mvpView) {
            mvpView.showSuccess(message);
        }
    }

    @Override
    public void showSuccess(String message) {
        ShowSuccessMessageCommand command = new ShowSuccessMessageCommand(message);

        viewCommands.beforeApply(command);

        // Returning before afterApply leaves the one-shot command queued, which is how a message
        // sent while detached is delivered later.
        if (hasNotView()) {
            return;
        }

        for (DeleteAccountFlowView view : views) {
            view.showSuccess(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same one-shot delivery as the success message, carrying the error text instead.
     */
    public class ShowErrorCommand extends ViewCommand<DeleteAccountFlowView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DeleteAccountFlowView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(final String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);

        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DeleteAccountFlowView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(command);
    }
}

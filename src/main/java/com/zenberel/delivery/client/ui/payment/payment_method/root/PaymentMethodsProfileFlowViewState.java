/*
 * Queues calls from the presenter and forwards them to attached PaymentMethodsProfileFlowView
 * instances, in the same beforeApply, dispatch, afterApply order as the other view states.
 * Progress commands use AddToEndSingleStrategy, so a view that attaches later gets the current
 * progress state back. Success and error messages are one-shot: each goes to the views attached
 * when it is issued, or is held until one attaches, and is then removed.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.root;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PaymentMethodsProfileFlowViewState extends MvpViewState<PaymentMethodsProfileFlowView> implements PaymentMethodsProfileFlowView {

    @Override
    public void showError(String message) {
        ShowErrorSnackBarCommand showErrorSnackBarCommand = new ShowErrorSnackBarCommand(message);
        // Recording the command first means an error raised while no view is attached is not lost;
        // it is shown on the next attach.
        this.viewCommands.beforeApply(showErrorSnackBarCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileFlowView view : this.views) {
                view.showError(message);
            }
            // afterApply drops this one-shot command, so a reattached view does not show the same
            // error again.
            this.viewCommands.afterApply(showErrorSnackBarCommand);
            return;
        }
    }

    @Override
    public void showSuccess(String message) {
        ShowSuccessSnackBarCommand showSuccessSnackBarCommand = new ShowSuccessSnackBarCommand(message);
        this.viewCommands.beforeApply(showSuccessSnackBarCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileFlowView view : this.views) {
                view.showSuccess(message);
            }
            this.viewCommands.afterApply(showSuccessSnackBarCommand);
            return;
        }
    }

    @Override
    public void hideProgress() {
        // Hiding uses its own command class, so an earlier ShowProgressWithCaptionCommand stays
        // queued. Replay applies show then hide, which leaves progress hidden.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileFlowView view : this.views) {
                view.hideProgress();
            }
            this.viewCommands.afterApply(hideProgressCommand);
            return;
        }
    }

    @Override
    public void showProgress(String text) {
        // A newer caption replaces an older queued ShowProgressWithCaptionCommand, so after two
        // showProgress calls in a row only the second caption is replayed.
        ShowProgressWithCaptionCommand showProgressWithCaptionCommand = new ShowProgressWithCaptionCommand(text);
        this.viewCommands.beforeApply(showProgressWithCaptionCommand);
        if (!hasNotView()) {
            for (PaymentMethodsProfileFlowView view : this.views) {
                view.showProgress(text);
            }
            this.viewCommands.afterApply(showProgressWithCaptionCommand);
            return;
        }
    }

    public class ShowProgressWithCaptionCommand extends ViewCommand<PaymentMethodsProfileFlowView> {
        public final String caption;

        ShowProgressWithCaptionCommand(String caption) {
            super("showProgressWithCaption", AddToEndSingleStrategy.class);
            this.caption = caption;
        }

        @Override
        public void apply(PaymentMethodsProfileFlowView view) {
            view.showProgress(this.caption);
        }
    }

    public class HideProgressCommand extends ViewCommand<PaymentMethodsProfileFlowView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentMethodsProfileFlowView view) {
            view.hideProgress();
        }
    }

    /**
     * Holds the message text so that a view attaching after the call still receives it once.
     */
    public class ShowSuccessSnackBarCommand extends ViewCommand<PaymentMethodsProfileFlowView> {
        public final String message;

        ShowSuccessSnackBarCommand(String message) {
            super("showSuccessSnackBar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentMethodsProfileFlowView view) {
            view.showSuccess(this.message);
        }
    }

    /**
     * Gets the same one-shot handling as the success command and is replayed through showError.
     */
    public class ShowErrorSnackBarCommand extends ViewCommand<PaymentMethodsProfileFlowView> {
        public final String message;

        ShowErrorSnackBarCommand(String message) {
            super("showErrorSnackBar", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentMethodsProfileFlowView view) {
            view.showError(this.message);
        }
    }
}

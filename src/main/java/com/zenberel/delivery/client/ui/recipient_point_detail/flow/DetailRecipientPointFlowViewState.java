/*
 * Moxy view state for the recipient point detail flow screen. Each view method wraps its argument
 * in a command, queues it, passes the call to every attached view, then lets the command's
 * strategy trim the queue. Showing and hiding the loader keep their latest commands, so a view
 * that attaches later is restored to that state. Title, message, alert and the notification
 * permission dialog are delivered at most once and then dropped, so they are not repeated on every
 * reattach.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.flow;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DetailRecipientPointFlowViewState extends MvpViewState<DetailRecipientPointFlowView> implements DetailRecipientPointFlowView {
    /**
     * With no view attached the command stays queued. Under OneExecutionStateStrategy it is
     * delivered once to the next view that attaches and removed after that.
     */
    @Override
    public void showTitle(String title) {
        // The command class named ShowErrorMessageCommand is the one that carries the title. Its
        // apply calls showTitle.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointFlowView v : views) {
            v.showTitle(title);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showLoading and hideLoading use different command kinds under AddToEndSingleStrategy, so
     * each keeps its own latest entry and replay follows queue order. For example, showLoading
     * then hideLoading leaves ShowLoadingCommand before HideLoadingCommand, so a view attaching
     * later shows and then hides the loader and ends hidden.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointFlowView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The dialog command is one-shot. Once it has been applied to the attached views, afterApply
     * removes it, so a recreated view does not open the dialog again.
     */
    @Override
    public void showNotificationPermissionDialog() {
        ShowNotificationPermissionDialogCommand command = new ShowNotificationPermissionDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointFlowView v : views) {
            v.showNotificationPermissionDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointFlowView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * ShowSuccessMessageCommand carries the text of every showMessage call and is one-shot. Two
     * messages sent while no view is attached both wait in the queue and are shown in order.
     */
    @Override
    public void showMessage(String messageTxt) {
        ShowSuccessMessageCommand command = new ShowSuccessMessageCommand(messageTxt);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointFlowView v : views) {
            v.showMessage(messageTxt);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The argument named imageUrl is passed unchanged to showAlert. Like the other notices, its
     * command runs once and is then dropped.
     */
    @Override
    public void showAlert(String imageUrl) {
        OpenImageCommand command = new OpenImageCommand(imageUrl);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DetailRecipientPointFlowView v : views) {
            v.showAlert(imageUrl);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorMessageCommand extends ViewCommand<DetailRecipientPointFlowView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showTitle", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DetailRecipientPointFlowView v) {
            v.showTitle(message);
        }
    }

    public class ShowSuccessMessageCommand extends ViewCommand<DetailRecipientPointFlowView> {
        public final String message;

        ShowSuccessMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DetailRecipientPointFlowView v) {
            v.showMessage(message);
        }
    }

    public class HideLoadingCommand extends ViewCommand<DetailRecipientPointFlowView> {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointFlowView v) {
            v.hideLoading();
        }
    }

    public class OpenImageCommand extends ViewCommand<DetailRecipientPointFlowView> {
        public final String imageUrl;

        OpenImageCommand(String imageUrl) {
            super("showAlert", OneExecutionStateStrategy.class);
            this.imageUrl = imageUrl;
        }

        @Override
        public void apply(DetailRecipientPointFlowView v) {
            v.showAlert(imageUrl);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<DetailRecipientPointFlowView> {
        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointFlowView v) {
            v.showLoading();
        }
    }

    public class ShowNotificationPermissionDialogCommand extends ViewCommand<DetailRecipientPointFlowView> {
        ShowNotificationPermissionDialogCommand() {
            super("showNotificationPermissionDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetailRecipientPointFlowView v) {
            v.showNotificationPermissionDialog();
        }
    }
}

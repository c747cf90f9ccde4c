/*
 * Records each call the presenter makes on the cancel-order view as a Moxy command and forwards it
 * to every attached view. A view that attaches later, for example after recreation, is brought to
 * the same state by replaying the stored commands. Each method follows one pattern: build the
 * command, let viewCommands.beforeApply store it by its strategy, call the method on each attached
 * view, then let afterApply drop it if its strategy says so. Commands that share a tag replace one
 * another, so paired calls such as showLoading and hideLoading leave only the latest in the replay
 * queue.
 */
package com.zenberel.delivery.client.ui.orders.order_cancel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OrderCancelViewState extends MvpViewState<OrderCancelView> implements OrderCancelView {
    @Override
    public void sendResult(boolean value) {
        ExitCommand exitCommand = new ExitCommand(value);
        // beforeApply runs before the view check, so the command is queued for replay even when no
        // view can receive it now.
        this.viewCommands.beforeApply(exitCommand);

        // With no view attached, returning here skips afterApply, so this one-execution command
        // stays queued and is delivered once to the next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.sendResult(value);
        }

        // For the one-execution strategy, afterApply removes the command after delivery, so a view
        // that reattaches does not receive the same result a second time.
        this.viewCommands.afterApply(exitCommand);
    }

    public class ExitCommand extends ViewCommand<OrderCancelView> {
        public final boolean value;

        ExitCommand(boolean value) {
            super("exit", OneExecutionStateStrategy.class);
                    this.value = value;
                }

        /**
         * Moxy calls apply when it replays the stored command to a view that attaches later, so
         * the stored flag is what that view receives.
         */
        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.sendResult(value);
        }
    }

    @Override
    public void setOkButtonText(String text) {
        SetOkTextCommand setOkTextCommand = new SetOkTextCommand(text);
        // The stored command keeps only the last text; an earlier queued text or hide command
        // under the same tag is dropped from the replay state.
        this.viewCommands.beforeApply(setOkTextCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.setOkButtonText(text);
        }

        this.viewCommands.afterApply(setOkTextCommand);
    }

    public class SetOkTextCommand extends ViewCommand<OrderCancelView> {
        public final String text;

        SetOkTextCommand(String text) {
            // The "okVisibility" tag is shared with ShowOkVisibilityCommand, so setOkButtonText
            // and hideOkButton replace each other in the replay state and only the most recent of
            // the two is restored.
            super("okVisibility", AddToEndSingleTagStrategy.class);
                    this.text = text;
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.setOkButtonText(text);
        }
    }

    @Override
    public void setBodyText(String text) {
        SetTextCommand setTextCommand = new SetTextCommand(text);
        this.viewCommands.beforeApply(setTextCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.setBodyText(text);
        }

        this.viewCommands.afterApply(setTextCommand);
    }

    public class SetTextCommand extends ViewCommand<OrderCancelView> {
        public final String text;

        SetTextCommand(String text) {
            // The "text" tag is shared with ClearTextCommand, so setBodyText and hideBodyText
            // replace each other and a reattached view gets only the last one.
            super("text", AddToEndSingleTagStrategy.class);
                    this.text = text;
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.setBodyText(text);
        }
    }

    @Override
    public void hideOkButton() {
        ShowOkVisibilityCommand showOkVisibilityCommand = new ShowOkVisibilityCommand();
        this.viewCommands.beforeApply(showOkVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.hideOkButton();
        }

        this.viewCommands.afterApply(showOkVisibilityCommand);
    }

    /**
     * Replays hideOkButton and carries no data; its tag matches SetOkTextCommand, so a later
     * setOkButtonText removes it from the replay state.
     */
    public class ShowOkVisibilityCommand extends ViewCommand<OrderCancelView> {
        ShowOkVisibilityCommand() {
            super("okVisibility", AddToEndSingleTagStrategy.class);
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.hideOkButton();
        }
    }

    @Override
    public void showReasons(List<String> reasons) {
        // The list is stored by reference as passed, so later changes to that list appear when the
        // command is replayed.
        ShowReasonsCommand showReasonsCommand = new ShowReasonsCommand(reasons);
        this.viewCommands.beforeApply(showReasonsCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.showReasons(reasons);
        }

        this.viewCommands.afterApply(showReasonsCommand);
    }

    public class ShowReasonsCommand extends ViewCommand<OrderCancelView> {
        public final List<String> reasons;

        ShowReasonsCommand(List<String> reasons) {
            // The "reasons" tag is shared with HideReasonsCommand, so showReasons and hideReasons
            // replace each other and only the latest is replayed.
            super("reasons", AddToEndSingleTagStrategy.class);
                    this.reasons = reasons;
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.showReasons(reasons);
        }
    }

    @Override
    public void showError(String error) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(error);
        // Errors use the one-execution strategy: with no view the message stays queued until one
        // attaches, and after delivery afterApply drops it so it is not shown again.
        this.viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.showError(error);
        }

        this.viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<OrderCancelView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
                    this.message = message;
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<OrderCancelView> {
        HideLoadingCommand() {
            // The "loading" tag is shared with ShowLoadingCommand; for example, showLoading
            // followed by hideLoading leaves only this command, so a reattached view is not left
            // showing loading.
            super("loading", AddToEndSingleTagStrategy.class);
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void hideReasons() {
        HideReasonsCommand hideReasonsCommand = new HideReasonsCommand();
        this.viewCommands.beforeApply(hideReasonsCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.hideReasons();
        }

        this.viewCommands.afterApply(hideReasonsCommand);
    }

    public class HideReasonsCommand extends ViewCommand<OrderCancelView> {
        HideReasonsCommand() {
            // Shares the "reasons" tag with ShowReasonsCommand, so a hide removes any queued list
            // of reasons.
            super("reasons", AddToEndSingleTagStrategy.class);
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.hideReasons();
        }
    }

    @Override
    public void showSuccess(String message) {
        ShowSuccessMessageCommand showSuccessMessageCommand = new ShowSuccessMessageCommand(message);
        // Like errors, a success message is delivered once: it waits for a view if none is
        // attached and is removed after it has been shown.
        this.viewCommands.beforeApply(showSuccessMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.showSuccess(message);
        }

        this.viewCommands.afterApply(showSuccessMessageCommand);
    }

    public class ShowSuccessMessageCommand extends ViewCommand<OrderCancelView> {
        public final String message;

        ShowSuccessMessageCommand(String message) {
            super("showSuccessMessage", OneExecutionStateStrategy.class);
                    this.message = message;
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.showSuccess(message);
        }
    }

    @Override
    public void dimOkButton() {
        EnableOkButtonCommand enableOkButtonCommand = new EnableOkButtonCommand();
        // The command queued here replays dimOkButton, whatever its class name suggests.
        this.viewCommands.beforeApply(enableOkButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.dimOkButton();
        }

        this.viewCommands.afterApply(enableOkButtonCommand);
    }

    public class EnableOkButtonCommand extends ViewCommand<OrderCancelView> {
        EnableOkButtonCommand() {
            // The "okButton" tag is shared with DisableOkButtonCommand, so dimOkButton and
            // highlightOkButton replace each other and only the last state of the button is
            // restored.
            super("okButton", AddToEndSingleTagStrategy.class);
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.dimOkButton();
        }
    }

    @Override
    public void setCloseButtonText(String text) {
        SetCancelTextCommand setCancelTextCommand = new SetCancelTextCommand(text);
        this.viewCommands.beforeApply(setCancelTextCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.setCloseButtonText(text);
        }

        this.viewCommands.afterApply(setCancelTextCommand);
    }

    public class SetCancelTextCommand extends ViewCommand<OrderCancelView> {
        public final String text;

        SetCancelTextCommand(String text) {
            // AddToEndSingleStrategy matches by command class rather than by tag, so only the
            // latest close-button text is kept and no other command removes it.
            super("setCancelText", AddToEndSingleStrategy.class);
                    this.text = text;
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.setCloseButtonText(text);
        }
    }

    @Override
    public void highlightOkButton() {
        DisableOkButtonCommand disableOkButtonCommand = new DisableOkButtonCommand();
        // The command queued here replays highlightOkButton.
        this.viewCommands.beforeApply(disableOkButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.highlightOkButton();
        }

        this.viewCommands.afterApply(disableOkButtonCommand);
    }

    public class DisableOkButtonCommand extends ViewCommand<OrderCancelView> {
        DisableOkButtonCommand() {
            // Shares the "okButton" tag with EnableOkButtonCommand, so after dimOkButton then
            // highlightOkButton only the highlight is replayed.
            super("okButton", AddToEndSingleTagStrategy.class);
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.highlightOkButton();
        }
    }

    @Override
    public void hideBodyText() {
        ClearTextCommand clearTextCommand = new ClearTextCommand();
        this.viewCommands.beforeApply(clearTextCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.hideBodyText();
        }

        this.viewCommands.afterApply(clearTextCommand);
    }

    public class ClearTextCommand extends ViewCommand<OrderCancelView> {
        ClearTextCommand() {
            // The "text" tag matches SetTextCommand, so hiding the body removes a queued body text
            // and a reattached view sees the body hidden.
            super("text", AddToEndSingleTagStrategy.class);
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.hideBodyText();
        }
    }

    @Override
    public void setTitle(String title) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(title);
        this.viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.setTitle(title);
        }

        this.viewCommands.afterApply(setTitleCommand);
    }

    public class SetTitleCommand extends ViewCommand<OrderCancelView> {
        public final String title;

        SetTitleCommand(String title) {
            // Matched by class like SetCancelTextCommand, so each setTitle replaces the previous
            // title in the replay state and other commands leave it alone.
            super("setTitle", AddToEndSingleStrategy.class);
                    this.title = title;
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.setTitle(title);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (OrderCancelView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<OrderCancelView> {
        ShowLoadingCommand() {
            // Shares the "loading" tag with HideLoadingCommand, so whichever of showLoading and
            // hideLoading was called last decides the loading state a reattached view gets.
            super("loading", AddToEndSingleTagStrategy.class);
                }

        @Override
        public void apply(OrderCancelView mvpView) {
            mvpView.showLoading();
        }
    }
}

/*
 * Turns each call the presenter makes on the phone-confirmation view into a Moxy command, forwards
 * it to every attached view, and keeps it in a queue so that a view attaching later catches up.
 * Every method follows the same order: build the command, let the queue apply its strategy in
 * beforeApply, return early when no view is attached, call each view, then run afterApply.
 * Commands with AddToEndSingleStrategy keep only the latest value of their kind for replay, and
 * those with OneExecutionStateStrategy leave the queue once they have been shown.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PhoneConfirmationViewState extends MvpViewState<PhoneConfirmationView> implements PhoneConfirmationView {
    @Override
    public void showPhone(String phone) {
        // The phone is stored in a SetBodyTextCommand, so only the newest phone stays queued for a
        // view that attaches later.
        SetBodyTextCommand command = new SetBodyTextCommand(phone);
        viewCommands.beforeApply(command);
        // With no view attached the method stops before afterApply, so the command stays queued
        // and is applied when a view attaches; this is what keeps one-shot commands from being
        // lost.
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.showPhone(phone);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Errors use OneExecutionStateStrategy: once shown they leave the queue, so re-attaching a
     * view does not show the same error again; showInfo below is handled the same way.
     */
    @Override
    public void showError(String error) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.showError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showInfo(String error) {
        ShowInputErrorCommand command = new ShowInputErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.showInfo(error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The code is kept as a SetUserInputCommand, which replaces any earlier one in the queue, so a
     * re-attached view gets only the latest.
     */
    @Override
    public void showCodeError(String code) {
        SetUserInputCommand command = new SetUserInputCommand(code);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.showCodeError(code);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTimer(int codeSize) {
        SetRequiredCodeLengthCommand command = new SetRequiredCodeLengthCommand(codeSize);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.showTimer(codeSize);
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideKeyboard carries no data, but its ClearInputErrorCommand stays queued as a single entry,
     * so a newly attached view also runs hideKeyboard.
     */
    @Override
    public void hideKeyboard() {
        ClearInputErrorCommand command = new ClearInputErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.hideKeyboard();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Both arguments travel together in one SetSendAgainTextCommand, so a later call replaces the
     * earlier pair as a whole.
     */
    @Override
    public void showCode(String code, int codeSize) {
        SetSendAgainTextCommand command = new SetSendAgainTextCommand(code, codeSize);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.showCode(code, codeSize);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setFabState(FabButtonState state) {
        // Only the latest state is kept for replay: calling with state A and then B leaves just B
        // queued, and a view that attaches afterwards is set to B.
        SetFabButtonStateCommand command = new SetFabButtonStateCommand(state);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.setFabState(state);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command class stores the arguments of one view method, and its apply calls that method
     * with them; this is how queued calls are replayed onto a view.
     */
    public class ShowErrorMessageCommand extends ViewCommand<PhoneConfirmationView> {
        public final String error;

        ShowErrorMessageCommand(String error) {
            // The first argument is the command's tag and the second is the strategy class that
            // decides how the queue keeps or drops it.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ClearInputErrorCommand extends ViewCommand<PhoneConfirmationView> {
        ClearInputErrorCommand() {
            super("clearInputError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class ShowInputErrorCommand extends ViewCommand<PhoneConfirmationView> {
        public final String error;

        ShowInputErrorCommand(String error) {
            super("showInputError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.showInfo(error);
        }
    }

    public class SetRequiredCodeLengthCommand extends ViewCommand<PhoneConfirmationView> {
        public final int length;

        SetRequiredCodeLengthCommand(int length) {
            super("setRequiredCodeLength", AddToEndSingleStrategy.class);
            this.length = length;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.showTimer(length);
        }
    }

    public class SetUserInputCommand extends ViewCommand<PhoneConfirmationView> {
        public final String input;

        SetUserInputCommand(String input) {
            super("setUserInput", AddToEndSingleStrategy.class);
            this.input = input;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.showCodeError(input);
        }
    }

    public class SetSendAgainTextCommand extends ViewCommand<PhoneConfirmationView> {
        public final String text;
        public final int codeSize;

        SetSendAgainTextCommand(String text, int codeSize) {
            super("setSendAgainText", AddToEndSingleStrategy.class);
            this.text = text;
            this.codeSize = codeSize;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.showCode(text, codeSize);
        }
    }

    public class SetBodyTextCommand extends ViewCommand<PhoneConfirmationView> {
        public final String text;

        SetBodyTextCommand(String text) {
            super("setBodyText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.showPhone(text);
        }
    }

    public class SetFabButtonStateCommand extends ViewCommand<PhoneConfirmationView> {
        public final FabButtonState state;

        SetFabButtonStateCommand(FabButtonState state) {
            super("setFabButtonState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.setFabState(state);
        }
    }
}

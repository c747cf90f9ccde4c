package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state: every call is recorded as a command. A view that attaches later, or attaches
 * again after being recreated, is then brought up to date by replaying the queue.
 */
public class PhoneConfirmationViewState extends MvpViewState<PhoneConfirmationView> implements PhoneConfirmationView {
    @Override
    public void setBodyText(String phone) {
        SetBodyTextCommand command = new SetBodyTextCommand(phone);
        // Recording happens before the hasNotView check. The command is kept even when no view is
        // attached, and it is replayed on the next attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.setBodyText(phone);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String error) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
        viewCommands.beforeApply(command);
        // With no view attached this returns before afterApply. The one-shot error stays queued
        // and is shown once when a view attaches.
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.showErrorMessage(error);
        }
        // Under OneExecutionStateStrategy the command is dropped here, so a view that attaches
        // again does not show the same error a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void showInputError(String error) {
        ShowInputErrorCommand command = new ShowInputErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.showInputError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setUserInput(String code) {
        SetUserInputCommand command = new SetUserInputCommand(code);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.setUserInput(code);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setRequiredCodeLength(int codeSize) {
        SetRequiredCodeLengthCommand command = new SetRequiredCodeLengthCommand(codeSize);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.setRequiredCodeLength(codeSize);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearInputError() {
        ClearInputErrorCommand command = new ClearInputErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.clearInputError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSendAgainText(String code, int codeSize) {
        // Text and codeSize go into one command, so a replay restores both together in a single
        // call.
        SetSendAgainTextCommand command = new SetSendAgainTextCommand(code, codeSize);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.setSendAgainText(code, codeSize);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setFabButtonState(FabButtonState state) {
        SetFabButtonStateCommand command = new SetFabButtonStateCommand(state);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PhoneConfirmationView view : views) {
            view.setFabButtonState(state);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot command: it is applied once and is not replayed to a view that attaches again.
     */
    public class ShowErrorMessageCommand extends ViewCommand<PhoneConfirmationView> {
        public final String error;

        ShowErrorMessageCommand(String error) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.showErrorMessage(error);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this kind. A view that attaches
     * again sees one clear call, not the whole history.
     */
    public class ClearInputErrorCommand extends ViewCommand<PhoneConfirmationView> {
        ClearInputErrorCommand() {
            super("clearInputError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.clearInputError();
        }
    }

    /**
     * One-shot like the error message. A cleared input error is not brought back on replay,
     * because only ClearInputErrorCommand stays in the queue.
     */
    public class ShowInputErrorCommand extends ViewCommand<PhoneConfirmationView> {
        public final String error;

        ShowInputErrorCommand(String error) {
            super("showInputError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.showInputError(error);
        }
    }

    /**
     * A new length replaces any earlier one in the queue, so a view that attaches again gets only
     * the last value.
     */
    public class SetRequiredCodeLengthCommand extends ViewCommand<PhoneConfirmationView> {
        public final int length;

        SetRequiredCodeLengthCommand(int length) {
            super("setRequiredCodeLength", AddToEndSingleStrategy.class);
            this.length = length;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.setRequiredCodeLength(length);
        }
    }

    /**
     * Only the latest input is kept, so a recreated view is refilled with the last code set here,
     * not every earlier keystroke.
     */
    public class SetUserInputCommand extends ViewCommand<PhoneConfirmationView> {
        public final String input;

        SetUserInputCommand(String input) {
            super("setUserInput", AddToEndSingleStrategy.class);
            this.input = input;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.setUserInput(input);
        }
    }

    /**
     * Both values travel in one command and are replaced together when a newer call arrives.
     */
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
            mvpView.setSendAgainText(text, codeSize);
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
            mvpView.setBodyText(text);
        }
    }

    /**
     * Only the latest FAB state is kept for replay.
     */
    public class SetFabButtonStateCommand extends ViewCommand<PhoneConfirmationView> {
        public final FabButtonState state;

        SetFabButtonStateCommand(FabButtonState state) {
            super("setFabButtonState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(PhoneConfirmationView mvpView) {
            mvpView.setFabButtonState(state);
        }
    }
}

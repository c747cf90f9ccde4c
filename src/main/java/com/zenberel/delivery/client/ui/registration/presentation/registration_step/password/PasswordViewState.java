/*
 * Records each call on the password step view as a Moxy view command and passes it to every
 * attached PasswordView, so a view that attaches later can be brought back to the same state. Each
 * public method builds its command, queues it with beforeApply, returns early if no view is
 * attached, and otherwise calls the same method on each view before reporting the command with
 * afterApply. The strategy named in each command class decides what the queue keeps. Input text,
 * visibility, fab state and the error clear are kept for replay, while error messages run once.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PasswordViewState extends MvpViewState<PasswordView> implements PasswordView {

    @Override
    public void showErrorMessage(String message) {
        // beforeApply comes first so the command is queued even when no view exists. With
        // OneExecutionStateStrategy it then waits in the queue and is applied to the first view
        // that attaches.
        ShowErrorMessageCommand viewCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(viewCommand);

        // Returning here skips afterApply, which leaves a one-shot command pending instead of
        // removing it. For example, an error sent while the screen is detached still appears once
        // after it reattaches.
        if (hasNotView()) return;


        for (PasswordView view : views) {
            view.showErrorMessage(message);
        }

        // afterApply lets OneExecutionStateStrategy drop the command once it has run, so a
        // reattached view does not show the same message again.
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showFieldError(String error) {
        ShowInputErrorCommand viewCommand = new ShowInputErrorCommand(error);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PasswordView view : views) {
            view.showFieldError(error);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setPasswordText(String userInput) {
        // AddToEndSingleStrategy replaces any earlier SetUserInputCommand. After the calls "a",
        // "ab" and "abc", only "abc" is replayed to a new view.
        SetUserInputCommand viewCommand = new SetUserInputCommand(userInput);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PasswordView view : views) {
            view.setPasswordText(userInput);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setPasswordVisible(boolean visible) {
        SetPasswordInputVisibilityCommand viewCommand = new SetPasswordInputVisibilityCommand(visible);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PasswordView view : views) {
            view.setPasswordVisible(visible);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void clearError() {
        // This command stays in the queue, so a reattached view has clearError applied again.
        // Field errors are one-shot and are not replayed over it.
        ClearInputErrorCommand viewCommand = new ClearInputErrorCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PasswordView view : views) {
            view.clearError();
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setFabState(FabButtonState state) {
        SetFabButtonStateCommand viewCommand = new SetFabButtonStateCommand(state);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PasswordView view : views) {
            view.setFabState(state);
        }

        viewCommands.afterApply(viewCommand);
    }



    /**
     * Command classes hold the call's arguments in final fields so the queue can repeat the exact
     * call later through apply. The first argument to super is the command's tag, and the second
     * is its strategy.
     */
    public class ShowErrorMessageCommand extends ViewCommand<PasswordView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PasswordView view) {
            view.showErrorMessage(message);
        }
    }

    public class ClearInputErrorCommand extends ViewCommand<PasswordView> {

        ClearInputErrorCommand() {
            super("clearInputError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PasswordView view) {
            view.clearError();
        }
    }

    /**
     * This command uses the same one-shot strategy as ShowErrorMessageCommand, so a field error is
     * delivered once and then dropped from the queue.
     */
    public class ShowInputErrorCommand extends ViewCommand<PasswordView> {
        public final String error;

        ShowInputErrorCommand(String error) {
            super("showInputError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PasswordView view) {
            view.showFieldError(error);
        }
    }

    public class SetUserInputCommand extends ViewCommand<PasswordView> {

        public final String userInput;

        SetUserInputCommand(String userInput) {
            super("setUserInput", AddToEndSingleStrategy.class);
            this.userInput = userInput;
        }

        @Override
        public void apply(PasswordView view) {
            view.setPasswordText(userInput);
        }
    }

    /**
     * Only the latest visibility value is kept, so a new view gets the password input in its last
     * requested visibility.
     */
    public class SetPasswordInputVisibilityCommand extends ViewCommand<PasswordView> {

        public final boolean visible;

        SetPasswordInputVisibilityCommand(boolean visible) {
            super("setPasswordInputVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PasswordView view) {
            view.setPasswordVisible(visible);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the most recent fab state for replay.
     */
    public class SetFabButtonStateCommand extends ViewCommand<PasswordView> {

        public final FabButtonState state;

        SetFabButtonStateCommand(FabButtonState state) {
            super("setFabButtonState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(PasswordView view) {
            view.setFabState(state);
        }
    }
}

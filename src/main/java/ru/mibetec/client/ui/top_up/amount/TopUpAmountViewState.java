/*
 * Moxy view state that sits between the amount presenter and its AmountView: each view method
 * builds a command, records it in viewCommands under that command's strategy, then forwards the
 * call to every attached view. While no view is attached only the recording happens, and Moxy
 * applies the stored commands to a view when it attaches. The strategies decide what survives:
 * replacement by command class for title, helper text, suggestion and prefix; replacement by tag
 * for the fab, inputError and keyboard groups; and one-time delivery for showNextStep.
 */
package ru.mibetec.client.ui.top_up.amount;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TopUpAmountViewState extends MvpViewState<AmountView> implements AmountView {
    public class ExitCommand extends ViewCommand<AmountView> {
        ExitCommand() {
            // OneExecutionStateStrategy keeps this command only until it is delivered, so a
            // showNextStep issued with no view attached reaches the first view that attaches and
            // is then dropped.
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showNextStep();
        }
    }

    @Override
    public void showNextStep() {
        ExitCommand showNextStepCommand = new ExitCommand();
        // Recording comes before forwarding so the command is queued even when no view is there to
        // receive it.
        this.viewCommands.beforeApply(showNextStepCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).showNextStep();
            }
            // afterApply runs only after attached views got the call; for the one-execution
            // strategy it removes the command, so a view that reattaches does not step forward a
            // second time.
            this.viewCommands.afterApply(showNextStepCommand);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<AmountView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // AddToEndSingleStrategy drops any earlier queued command of this class; for example
            // showSuggestion("a") then showSuggestion("b") while detached replays only "b".
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showSuggestion(this.message);
        }
    }

    @Override
    public void showSuggestion(String message) {
        ShowErrorMessageCommand showSuggestionCommand = new ShowErrorMessageCommand(message);
        this.viewCommands.beforeApply(showSuggestionCommand);
        if (!hasNotView()) {
            // Attached views get the call directly; the queued copy is kept for views that attach
            // later.
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).showSuggestion(message);
            }
            this.viewCommands.afterApply(showSuggestionCommand);
        }
    }

    public class SetUserInputCommand extends ViewCommand<AmountView> {
        public final String userInput;

        SetUserInputCommand(String userInput) {
            // Replacement by class: only the last showPrefix value is kept for replay.
            super("setUserInput", AddToEndSingleStrategy.class);
            this.userInput = userInput;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showPrefix(this.userInput);
        }
    }

    @Override
    public void showPrefix(String userInput) {
        SetUserInputCommand showPrefixCommand = new SetUserInputCommand(userInput);
        this.viewCommands.beforeApply(showPrefixCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).showPrefix(userInput);
            }
            this.viewCommands.afterApply(showPrefixCommand);
        }
    }

    public class ClearInputErrorCommand extends ViewCommand<AmountView> {
        ClearInputErrorCommand() {
            // Shares the inputError tag with ShowInputErrorCommand, so under
            // AddToEndSingleTagStrategy each of the two replaces the other in the queue and only
            // the most recent one is replayed.
            super("inputError", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.clearInputError();
        }
    }

    @Override
    public void clearInputError() {
        ClearInputErrorCommand clearInputErrorCommand = new ClearInputErrorCommand();
        this.viewCommands.beforeApply(clearInputErrorCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).clearInputError();
            }
            this.viewCommands.afterApply(clearInputErrorCommand);
        }
    }

    public class ShowInputErrorCommand extends ViewCommand<AmountView> {
        public final String message;

        ShowInputErrorCommand(String message) {
            // Example: showInputError("x") then clearInputError() while detached leaves only the
            // clear command, so a newly attached view shows no error.
            super("inputError", AddToEndSingleTagStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showInputError(this.message);
        }
    }

    @Override
    public void showInputError(String message) {
        ShowInputErrorCommand showInputErrorCommand = new ShowInputErrorCommand(message);
        this.viewCommands.beforeApply(showInputErrorCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).showInputError(message);
            }
            this.viewCommands.afterApply(showInputErrorCommand);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<AmountView> {
        HideKeyboardCommand() {
            // The keyboard tag is used only by this command here, so repeated hideKeyboard calls
            // collapse to one queued command.
            super("keyboard", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        this.viewCommands.beforeApply(hideKeyboardCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).hideKeyboard();
            }
            this.viewCommands.afterApply(hideKeyboardCommand);
        }
    }

    public class SetSubtitleCommand extends ViewCommand<AmountView> {
        public final String subtitle;

        SetSubtitleCommand(String subtitle) {
            // Replacement by class keeps only the newest helper text for replay.
            super("setSubtitle", AddToEndSingleStrategy.class);
            this.subtitle = subtitle;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showHelperText(this.subtitle);
        }
    }

    @Override
    public void showHelperText(String subtitle) {
        SetSubtitleCommand showHelperTextCommand = new SetSubtitleCommand(subtitle);
        this.viewCommands.beforeApply(showHelperTextCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).showHelperText(subtitle);
            }
            this.viewCommands.afterApply(showHelperTextCommand);
        }
    }

    public class HideFabCommand extends ViewCommand<AmountView> {
        HideFabCommand() {
            // The fab tag groups this command with EnableFabCommand and ShowFabCommand, so
            // whichever of showFabLoading, showFabInvalid or showFabValid ran last is the only fab
            // state replayed.
            super("fab", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showFabLoading();
        }
    }

    @Override
    public void showFabLoading() {
        HideFabCommand showFabLoadingCommand = new HideFabCommand();
        this.viewCommands.beforeApply(showFabLoadingCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).showFabLoading();
            }
            this.viewCommands.afterApply(showFabLoadingCommand);
        }
    }

    public class EnableFabCommand extends ViewCommand<AmountView> {
        EnableFabCommand() {
            // Also tagged fab; for example showFabLoading() followed by showFabInvalid() while
            // detached replays only showFabInvalid.
            super("fab", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showFabInvalid();
        }
    }

    @Override
    public void showFabInvalid() {
        EnableFabCommand showFabInvalidCommand = new EnableFabCommand();
        this.viewCommands.beforeApply(showFabInvalidCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).showFabInvalid();
            }
            this.viewCommands.afterApply(showFabInvalidCommand);
        }
    }

    public class ShowFabCommand extends ViewCommand<AmountView> {
        ShowFabCommand() {
            // Member of the fab tag group; it replaces any queued loading or invalid fab command.
            super("fab", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.showFabValid();
        }
    }

    @Override
    public void showFabValid() {
        ShowFabCommand showFabValidCommand = new ShowFabCommand();
        this.viewCommands.beforeApply(showFabValidCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).showFabValid();
            }
            this.viewCommands.afterApply(showFabValidCommand);
        }
    }

    public class SetTitleCommand extends ViewCommand<AmountView> {
        public final String title;

        SetTitleCommand(String title) {
            // Replacement by class keeps only the latest title for a view that attaches later.
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(AmountView mvpView) {
            mvpView.setTitle(this.title);
        }
    }

    @Override
    public void setTitle(String title) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(title);
        this.viewCommands.beforeApply(setTitleCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AmountView) it.next()).setTitle(title);
            }
            this.viewCommands.afterApply(setTitleCommand);
        }
    }
}

/*
 * Records every BankCardBindingExplanationView call as a Moxy ViewCommand and forwards it to each
 * attached view, so a view that attaches later can be brought up to date from the stored commands.
 * Each method builds its command and hands it to viewCommands.beforeApply. It returns early if no
 * view is attached; otherwise it calls the same method on every view and then calls afterApply.
 * Title, button text and content commands stay queued for replay with one entry per command class,
 * while the hide-keyboard command is dropped once it has run.
 */
package ru.mibetec.client.ui.bank_card_binding.explanation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BankCardBindingExplanationViewState extends MvpViewState<BankCardBindingExplanationView> implements BankCardBindingExplanationView {
    @Override
    public void showContent()
    {
        ShowButtonCommand command = new ShowButtonCommand();
        viewCommands.beforeApply(command);

        // An early return skips afterApply, so the command stays in the queue and runs when a view
        // attaches. For HideKeyboardCommand, this is how a call made while no view is attached
        // still reaches the next view exactly once.
        if (hasNotView()) return;

        for (BankCardBindingExplanationView view : views)
        {
            view.showContent();
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void showTitle(String text)
    {
        // Each call replaces the queued title command, so after showTitle("A") then showTitle("B")
        // a newly attached view receives only "B".
        SetTextCommand command = new SetTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BankCardBindingExplanationView view : views)
        {
            view.showTitle(text);
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void showProceedButtonText(String buttonText)
    {
        SetButtonTextCommand command = new SetButtonTextCommand(buttonText);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BankCardBindingExplanationView view : views)
        {
            view.showProceedButtonText(buttonText);
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void hideKeyboard()
    {
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BankCardBindingExplanationView view : views)
        {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);

    }

    /**
     * Runs under OneExecutionStateStrategy: afterApply removes it from the queue once applied, so
     * a view that attaches later does not hide its keyboard again.
     */
    public class HideKeyboardCommand extends ViewCommand<BankCardBindingExplanationView>
    {
        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankCardBindingExplanationView view)
        {
            view.hideKeyboard();
        }
    }

    public class ShowButtonCommand extends ViewCommand<BankCardBindingExplanationView>
    {
        ShowButtonCommand()
        {
            // AddToEndSingleStrategy drops any earlier queued command of this class, so repeated
            // showContent calls replay once.
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BankCardBindingExplanationView view)
        {
            view.showContent();
        }
    }

    public class SetButtonTextCommand extends ViewCommand<BankCardBindingExplanationView>
    {
        public final String buttonText;

        SetButtonTextCommand(String buttonText)
        {
            super("showProceedButtonText", AddToEndSingleStrategy.class);
            this.buttonText = buttonText;
        }

        @Override
        public void apply(BankCardBindingExplanationView view)
        {
            view.showProceedButtonText(buttonText);
        }
    }

    public class SetTextCommand extends ViewCommand<BankCardBindingExplanationView>
    {
        public final String text;

        SetTextCommand(String text)
        {
            super("showTitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(BankCardBindingExplanationView view)
        {
            view.showTitle(text);
        }
    }
}

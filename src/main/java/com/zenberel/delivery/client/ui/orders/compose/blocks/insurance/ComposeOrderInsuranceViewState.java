/*
 * Records and forwards the insurance block's view calls. Each method builds a command holding its
 * argument, queues it in viewCommands, and, if any InsuranceView is attached, calls the same
 * method on every attached view. A call made with no view attached is still queued, and queued
 * commands are replayed through apply to views that attach later. Every command uses
 * AddToEndSingleStrategy, so a new call drops the earlier command of the same class. Replay
 * therefore sends only the latest hint, conditions, warning, amount and amount error. The two
 * padding commands are separate classes and can be queued together.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderInsuranceViewState extends MvpViewState<InsuranceView> implements InsuranceView {

    /**
     * Holds the string given to showHint; replaying it calls showHint on the view with that stored
     * string.
     */
    public class SetInsuranceHintCommand extends ViewCommand<InsuranceView> {
        public final String hint;

        SetInsuranceHintCommand(String str) {
            super("setInsuranceHint", AddToEndSingleStrategy.class);
            this.hint = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InsuranceView view) {
            view.showHint(this.hint);
        }
    }

    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.InsuranceView
    public void showHint(String hint) {
        SetInsuranceHintCommand setInsuranceHintCommand = new SetInsuranceHintCommand(hint);
        // Queued before the view check, so the hint survives the early return and reaches a view
        // that attaches later.
        this.viewCommands.beforeApply(setInsuranceHintCommand);
        // With no view attached, the queued command is the only effect of this call.
        if (this.hasNotView()) {
            return;
        }
        for (InsuranceView insuranceView : this.views) {
            insuranceView.showHint(hint);
        }
        this.viewCommands.afterApply(setInsuranceHintCommand);
    }

    /**
     * Carries no data; replaying it calls hideBottomPadding. Its class differs from
     * ShowBottomPaddingCommand, so queuing it does not remove a pending show command.
     */
    public class HideBottomPaddingCommand extends ViewCommand<InsuranceView> {
        HideBottomPaddingCommand() {
            super("hideBottomPadding", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InsuranceView view) {
            view.hideBottomPadding();
        }
    }

    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.InsuranceView
    public void hideBottomPadding() {
        HideBottomPaddingCommand hideBottomPaddingCommand = new HideBottomPaddingCommand();
        this.viewCommands.beforeApply(hideBottomPaddingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InsuranceView insuranceView : this.views) {
            insuranceView.hideBottomPadding();
        }
        this.viewCommands.afterApply(hideBottomPaddingCommand);
    }

    /**
     * conditionsText holds the string passed to showConditions, unchanged, and is handed back to
     * showConditions on replay.
     */
    public class SetInsuranceConditionsTextCommand extends ViewCommand<InsuranceView> {
        public final String conditionsText;

        SetInsuranceConditionsTextCommand(String str) {
            super("setInsuranceConditionsText", AddToEndSingleStrategy.class);
            this.conditionsText = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InsuranceView view) {
            view.showConditions(this.conditionsText);
        }
    }

    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.InsuranceView
    public void showConditions(String conditionsUrl) {
        SetInsuranceConditionsTextCommand setInsuranceConditionsTextCommand = new SetInsuranceConditionsTextCommand(conditionsUrl);
        this.viewCommands.beforeApply(setInsuranceConditionsTextCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InsuranceView insuranceView : this.views) {
            insuranceView.showConditions(conditionsUrl);
        }
        this.viewCommands.afterApply(setInsuranceConditionsTextCommand);
    }

    /**
     * Stores the string passed to showWarning. A later showWarning call replaces this command, so
     * only the newest string is replayed.
     */
    public class DisplayZeroInsuranceWarningCommand extends ViewCommand<InsuranceView> {
        public final String message;

        DisplayZeroInsuranceWarningCommand(String str) {
            super("displayZeroInsuranceWarning", AddToEndSingleStrategy.class);
            this.message = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InsuranceView view) {
            view.showWarning(this.message);
        }
    }

    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.InsuranceView
    public void showWarning(String formattedDeclaredValue) {
        // The argument is kept in the command's message field and also passed unchanged to each
        // attached view.
        DisplayZeroInsuranceWarningCommand displayZeroInsuranceWarningCommand = new DisplayZeroInsuranceWarningCommand(formattedDeclaredValue);
        this.viewCommands.beforeApply(displayZeroInsuranceWarningCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InsuranceView insuranceView : this.views) {
            insuranceView.showWarning(formattedDeclaredValue);
        }
        this.viewCommands.afterApply(displayZeroInsuranceWarningCommand);
    }

    /**
     * Example: with no view attached, the calls hideBottomPadding, showBottomPadding,
     * hideBottomPadding leave the show command followed by the second hide command, because the
     * second hide removed the first. An attaching view then gets showBottomPadding and then
     * hideBottomPadding, in that order.
     */
    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.InsuranceView
    public void showBottomPadding() {
        ShowBottomPaddingCommand showBottomPaddingCommand = new ShowBottomPaddingCommand();
        this.viewCommands.beforeApply(showBottomPaddingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InsuranceView insuranceView : this.views) {
            insuranceView.showBottomPadding();
        }
        this.viewCommands.afterApply(showBottomPaddingCommand);
    }

    /**
     * Carries no data; replaying it calls showBottomPadding on the view.
     */
    public class ShowBottomPaddingCommand extends ViewCommand<InsuranceView> {
        ShowBottomPaddingCommand() {
            super("showBottomPadding", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InsuranceView view) {
            view.showBottomPadding();
        }
    }

    /**
     * The queued error command does not remove a queued DisplayInsuranceAmountCommand because the
     * two classes differ. A view attaching later can therefore receive both, in the order of their
     * most recent calls.
     */
    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.InsuranceView
    public void showAmountError(String errorMessage) {
        DisplayInsuranceErrorCommand displayInsuranceErrorCommand = new DisplayInsuranceErrorCommand(errorMessage);
        this.viewCommands.beforeApply(displayInsuranceErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InsuranceView insuranceView : this.views) {
            insuranceView.showAmountError(errorMessage);
        }
        this.viewCommands.afterApply(displayInsuranceErrorCommand);
    }

    /**
     * errorMessage is fixed at the showAmountError call; a newer error call replaces this command
     * in the queue.
     */
    public class DisplayInsuranceErrorCommand extends ViewCommand<InsuranceView> {
        public final String errorMessage;

        DisplayInsuranceErrorCommand(String str) {
            super("displayInsuranceError", AddToEndSingleStrategy.class);
            this.errorMessage = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InsuranceView view) {
            view.showAmountError(this.errorMessage);
        }
    }

    /**
     * Example: two showAmount calls with different strings leave one DisplayInsuranceAmountCommand
     * holding the second string, and that is the amount a later-attaching view receives.
     */
    @Override // com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.InsuranceView
    public void showAmount(String formattedCost) {
        DisplayInsuranceAmountCommand displayInsuranceAmountCommand = new DisplayInsuranceAmountCommand(formattedCost);
        this.viewCommands.beforeApply(displayInsuranceAmountCommand);
        if (this.hasNotView()) {
            return;
        }
        for (InsuranceView insuranceView : this.views) {
            insuranceView.showAmount(formattedCost);
        }
        this.viewCommands.afterApply(displayInsuranceAmountCommand);
    }

    /**
     * amount holds the string exactly as passed to showAmount; no formatting happens in this
     * class.
     */
    public class DisplayInsuranceAmountCommand extends ViewCommand<InsuranceView> {
        public final String amount;

        DisplayInsuranceAmountCommand(String str) {
            super("displayInsuranceAmount", AddToEndSingleStrategy.class);
            this.amount = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(InsuranceView view) {
            view.showAmount(this.amount);
        }
    }
}

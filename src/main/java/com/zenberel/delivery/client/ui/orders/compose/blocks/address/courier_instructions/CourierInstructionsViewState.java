/*
 * Records each call made on the courier-instructions view as a Moxy command and relays it to every
 * attached view, so a view that attaches later or is recreated can be put back into the same
 * state. Each interface method builds its matching inner command and passes it to the inherited
 * viewCommands queue through beforeApply. It stops there when no view is attached; otherwise it
 * calls the same view method on each entry of views and then calls afterApply. The strategy class
 * named in each command's constructor decides what the queue keeps for replay and what it drops
 * after one delivery.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The command classes are inner, not static, so each instance holds a reference to this view
 * state; their constructors are package-private, and in this file only the interface methods below
 * create them.
 */
public class CourierInstructionsViewState
extends MvpViewState<CourierInstructionsView>
implements CourierInstructionsView {

    /**
     * Uses AddToEndSingleStrategy, unlike the one-shot CollapseCommand, so it stays in the queue
     * after delivery and every view attached later receives close() again during replay.
     */
    public class ExitCommand
            extends ViewCommand<CourierInstructionsView> {

        ExitCommand() {
            // The string is the command's tag and the class is the strategy the queue consults in
            // beforeApply and afterApply; every command below follows the same pattern.
            super("exit", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            // Runs only when the queue replays this command; the live path in close() calls the
            // views directly.
            mvpView.close();
        }
    }


    /**
     * One-shot: afterApply removes it once the attached views have run it, so replay after
     * recreation does not show progress again; if it is queued while no view is attached, it is
     * delivered to the next view that attaches and then dropped.
     */
    public class ShowProgressCommand
            extends ViewCommand<CourierInstructionsView> {

        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.showProgress();
        }
    }


    /**
     * The tag says collapse but apply calls dismiss(); the interface method dismiss() is the only
     * creator, and being one-shot it reaches a recreated view at most once.
     */
    public class CollapseCommand
            extends ViewCommand<CourierInstructionsView> {

        CollapseCommand() {
            super("collapse", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.dismiss();
        }
    }


    /**
     * Holds both arguments of showMessage so a copy queued while detached can still be delivered
     * with the original values; the boolean is relayed unchanged and is given meaning only by the
     * view.
     */
    public class ShowErrorMessageCommand
            extends ViewCommand<CourierInstructionsView> {

        /**
         * Text to show, stored so a queued copy keeps the value passed to showMessage.
         */
        public final String message;

        public final boolean flag;

        ShowErrorMessageCommand(String message, boolean flag) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
            this.flag = flag;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.showMessage(this.message, this.flag);
        }
    }


    /**
     * Kept for replay, while the show command it pairs with is one-shot, so a recreated view is
     * told to hide the message without being shown it first.
     */
    public class HideCardNumberChangeMessageCommand
            extends ViewCommand<CourierInstructionsView> {

        HideCardNumberChangeMessageCommand() {
            super("hideCardNumberChangeMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.hideCardNumberChangeMessage();
        }
    }


    /**
     * One-shot. The text and button text reach a view once and are not restored after the view
     * is recreated.
     */
    public class ShowCardNumberChangeMessageCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        public final String buttonText;

        /**
         * Both strings are captured at construction, so a queued copy delivers the values from the
         * call that created it.
         */
        ShowCardNumberChangeMessageCommand(String text, String buttonText) {
            super("showCardNumberChangeMessage", OneExecutionStateStrategy.class);
            this.text = text;
            this.buttonText = buttonText;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.showCardNumberChangeMessage(this.text, this.buttonText);
        }
    }


    /**
     * The tag pairs it with ShowSpecialWarningCommand, yet apply calls
     * hideBankCardRequiredWarning. Both use AddToEndSingleStrategy and removal matches by class,
     * so one of each can sit in the queue and the later call wins: showSpecialWarning("a") then
     * hideBankCardRequiredWarning() leaves [Show("a"), Hide], and replay ends with the warning
     * hidden.
     */
    public class HideSpecialWarningCommand
            extends ViewCommand<CourierInstructionsView> {

        HideSpecialWarningCommand() {
            super("hideSpecialWarning", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.hideBankCardRequiredWarning();
        }
    }


    /**
     * Only the latest text survives: showSpecialWarning("a") then showSpecialWarning("b") drops
     * the first command and leaves one holding "b".
     */
    public class ShowSpecialWarningCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        ShowSpecialWarningCommand(String text) {
            super("showSpecialWarning", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.showSpecialWarning(this.text);
        }
    }


    /**
     * Kept with its text for replay, so a recreated view shows the same field error; each new call
     * replaces the previous SetCardNumberErrorCommand rather than adding to it.
     */
    public class SetCardNumberErrorCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetCardNumberErrorCommand(String text) {
            super("setCardNumberError", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setCardNumberError(this.text);
        }
    }


    /**
     * Named for text but applied through setCardNumber(), which is also the interface method that
     * creates it.
     */
    public class SetCardNumberTextCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetCardNumberTextCommand(String text) {
            super("setCardNumberText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setCardNumber(this.text);
        }
    }


    /**
     * Error and text for the amount field use separate classes, so setting the text does not clear
     * a queued error; replay applies both in the order they were last called.
     */
    public class SetAmountErrorCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetAmountErrorCommand(String text) {
            super("setAmountError", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setAmountError(this.text);
        }
    }


    /**
     * Created by setAmount(); a null argument is stored and relayed as is, since nothing here
     * checks it.
     */
    public class SetAmountTextCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetAmountTextCommand(String text) {
            super("setAmountText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setAmount(this.text);
        }
    }


    /**
     * Same replacement rule as the other error commands: setCommentError("x") then
     * setCommentError("y") leaves only "y" to replay.
     */
    public class SetCommentErrorCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetCommentErrorCommand(String text) {
            super("setCommentError", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setCommentError(this.text);
        }
    }


    /**
     * Replays the last comment text sent through this view state; edits the user makes in the view
     * itself never reach this queue, so a recreated view receives the last text passed to
     * setCommentText.
     */
    public class SetCommentTextCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetCommentTextCommand(String text) {
            super("setCommentText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setCommentText(this.text);
        }
    }


    /**
     * Show and hide of the amount input are different classes, so neither removes the other:
     * showAmount(), hideAmount(), showAmount() leaves [Hide, Show], and replay ends with the input
     * visible.
     */
    public class ShowMoneyAmountInputCommand
            extends ViewCommand<CourierInstructionsView> {

        ShowMoneyAmountInputCommand() {
            super("showMoneyAmountInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.showAmount();
        }
    }


    /**
     * Created by hideAmount(); its class name says money amount input where the interface method
     * says amount.
     */
    public class HideMoneyAmountInputCommand
            extends ViewCommand<CourierInstructionsView> {

        HideMoneyAmountInputCommand() {
            super("hideMoneyAmountInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.hideAmount();
        }
    }


    /**
     * Pairs with HideCardNumberInputCommand under the same ordering rule: whichever was called
     * last is also replayed last.
     */
    public class ShowCardNumberInputCommand
            extends ViewCommand<CourierInstructionsView> {

        ShowCardNumberInputCommand() {
            super("showCardNumberInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.showCardNumber();
        }
    }


    /**
     * Created by hideCardNumber(); hiding the input does not clear its stored text, error or hint,
     * which are still replayed in their own queue positions.
     */
    public class HideCardNumberInputCommand
            extends ViewCommand<CourierInstructionsView> {

        HideCardNumberInputCommand() {
            super("hideCardNumberInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.hideCardNumber();
        }
    }


    /**
     * Placeholder and hint for the instructions field are separate commands, so setting one leaves
     * the other's stored value in place for replay.
     */
    public class SetInstructionsPlaceholderCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetInstructionsPlaceholderCommand(String text) {
            super("setInstructionsPlaceholder", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setInstructionsPlaceholder(this.text);
        }
    }


    /**
     * Created by setInstructionsHint(); a view attached after several calls receives only the last
     * hint.
     */
    public class SetInstructionsHintCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetInstructionsHintCommand(String text) {
            super("setInstructionsHint", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setInstructionsHint(this.text);
        }
    }


    /**
     * Each hint command keeps only its latest text; calling setCardNumberHint twice before a view
     * attaches delivers only the second value.
     */
    public class SetCardNumberHintCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetCardNumberHintCommand(String text) {
            super("setCardNumberHint", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setCardNumberHint(this.text);
        }
    }


    /**
     * The amount hint is not removed by hideAmount(), so a view that later shows the amount input
     * again already has the hint from replay.
     */
    public class SetAmountHintCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetAmountHintCommand(String text) {
            super("setAmountHint", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setAmountHint(this.text);
        }
    }


    /**
     * Carries no text, so hiding does not discard the stored ShowCodFeeCommand: showCodFee("f")
     * then hideCodFee() replays showCodFee("f") followed by hideCodFee().
     */
    public class HideCodFeeCommand
            extends ViewCommand<CourierInstructionsView> {

        HideCodFeeCommand() {
            super("hideCodFee", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.hideCodFee();
        }
    }


    /**
     * A later showCodFee call moves this command to the end with the new text, so it wins over an
     * earlier hide.
     */
    public class ShowCodFeeCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        ShowCodFeeCommand(String text) {
            super("showCodFee", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.showCodFee(this.text);
        }
    }


    /**
     * Nothing in this view state removes it once queued, so every view that attaches afterwards is
     * disabled again on replay; repeated calls only move it to the end of the queue.
     */
    public class DisableMoneyAmountInputCommand
            extends ViewCommand<CourierInstructionsView> {

        DisableMoneyAmountInputCommand() {
            super("disableMoneyAmountInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.disableMoneyAmountInput();
        }
    }


    /**
     * Disabling taking is independent of hiding or deselecting it; each of those commands replays
     * on its own.
     */
    public class DisableTakingCommand
            extends ViewCommand<CourierInstructionsView> {

        DisableTakingCommand() {
            super("disableTaking", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.disableTaking();
        }
    }


    /**
     * Also replayed on every attach; the comment text and placeholder commands stay queued
     * alongside it, so the view still receives text for an input it has disabled.
     */
    public class DisableInstructionsInputCommand
            extends ViewCommand<CourierInstructionsView> {

        DisableInstructionsInputCommand() {
            super("disableInstructionsInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.disableInstructionsInput();
        }
    }


    /**
     * Same lasting effect for the card number input; its hint, text and error commands remain in
     * the queue alongside it.
     */
    public class DisableCardNumberInputCommand
            extends ViewCommand<CourierInstructionsView> {

        DisableCardNumberInputCommand() {
            super("disableCardNumberInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.disableCardNumberInput();
        }
    }


    /**
     * A separate class from DisableBuyoutCommand, so both can be queued together and each is
     * replayed on its own.
     */
    public class DisableBuyoutInsufficientBalanceCommand
            extends ViewCommand<CourierInstructionsView> {

        DisableBuyoutInsufficientBalanceCommand() {
            super("disableBuyoutInsufficientBalance", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.disableBuyoutInsufficientBalance();
        }
    }


    /**
     * Created by disableBuyout(); it is independent of selectBuyout and hideBuyout, so a disabled
     * buyout can still be replayed as selected if that was queued.
     */
    public class DisableBuyoutCommand
            extends ViewCommand<CourierInstructionsView> {

        DisableBuyoutCommand() {
            super("disableBuyout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.disableBuyout();
        }
    }


    /**
     * Show and hide of cod follow the same ordering rule as the other pairs; the queue can hold
     * both, and the later call decides the final state after replay.
     */
    public class HideCodCommand
            extends ViewCommand<CourierInstructionsView> {

        HideCodCommand() {
            super("hideCod", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.hideCod();
        }
    }


    /**
     * showCod() moves this command to the end; an earlier HideCodCommand stays queued ahead of it
     * and is overridden on replay.
     */
    public class ShowCodCommand
            extends ViewCommand<CourierInstructionsView> {

        ShowCodCommand() {
            super("showCod", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.showCod();
        }
    }


    /**
     * Buyout visibility and buyout selection are tracked by separate commands, so hiding buyout
     * leaves a queued SelectBuyoutCommand to replay as well.
     */
    public class HideBuyoutCommand
            extends ViewCommand<CourierInstructionsView> {

        HideBuyoutCommand() {
            super("hideBuyout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.hideBuyout();
        }
    }


    public class ShowBuyoutCommand
            extends ViewCommand<CourierInstructionsView> {

        ShowBuyoutCommand() {
            super("showBuyout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.showBuyout();
        }
    }


    /**
     * The same holds for taking: hideTaking() does not clear selectTaking() or setTakingText()
     * from the queue.
     */
    public class HideTakingCommand
            extends ViewCommand<CourierInstructionsView> {

        HideTakingCommand() {
            super("hideTaking", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.hideTaking();
        }
    }


    public class ShowTakingCommand
            extends ViewCommand<CourierInstructionsView> {

        ShowTakingCommand() {
            super("showTaking", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.showTaking();
        }
    }


    /**
     * Created by deselectCod(); the classes say Unselect where the view methods say deselect.
     */
    public class UnselectCodCommand
            extends ViewCommand<CourierInstructionsView> {

        UnselectCodCommand() {
            super("unselectCod", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.deselectCod();
        }
    }


    /**
     * Select and unselect are separate classes: selectBuyout(), deselectBuyout(), selectBuyout()
     * leaves [Unselect, Select], and replay ends selected.
     */
    public class UnselectBuyoutCommand
            extends ViewCommand<CourierInstructionsView> {

        UnselectBuyoutCommand() {
            super("unselectBuyout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.deselectBuyout();
        }
    }


    /**
     * Created by deselectTaking(); it follows the same Unselect-versus-deselect naming as the
     * other two.
     */
    public class UnselectTakingCommand
            extends ViewCommand<CourierInstructionsView> {

        UnselectTakingCommand() {
            super("unselectTaking", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.deselectTaking();
        }
    }


    /**
     * Selecting cod queues only SelectCodCommand; it leaves queued selections of buyout or taking
     * untouched, so deselecting those takes explicit calls.
     */
    public class SelectCodCommand
            extends ViewCommand<CourierInstructionsView> {

        SelectCodCommand() {
            super("selectCod", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.selectCod();
        }
    }


    /**
     * A second selectTaking() call replaces the first, so the queue never holds two
     * SelectTakingCommand entries.
     */
    public class SelectTakingCommand
            extends ViewCommand<CourierInstructionsView> {

        SelectTakingCommand() {
            super("selectTaking", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.selectTaking();
        }
    }


    public class SelectBuyoutCommand
            extends ViewCommand<CourierInstructionsView> {

        SelectBuyoutCommand() {
            super("selectBuyout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.selectBuyout();
        }
    }


    /**
     * Each label command keeps only its latest text for replay, independent of the matching show,
     * hide or select commands.
     */
    public class SetCodTextCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetCodTextCommand(String text) {
            super("setCodText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setCodText(this.text);
        }
    }


    /**
     * Text for the taking option, replayed whether or not taking is currently shown.
     */
    public class SetTakingTextCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetTakingTextCommand(String text) {
            super("setTakingText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setTakingText(this.text);
        }
    }


    public class SetBuyoutTextCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetBuyoutTextCommand(String text) {
            super("setBuyoutText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setBuyoutText(this.text);
        }
    }


    /**
     * Only the latest button text is kept: setButtonText("A") then setButtonText("B") replays "B".
     */
    public class SetButtonTextCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetButtonTextCommand(String text) {
            super("setButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setButtonText(this.text);
        }
    }


    /**
     * setTitle keeps one command, so a recreated view gets the title from the last call.
     */
    public class SetTitleCommand
            extends ViewCommand<CourierInstructionsView> {

        public final String text;

        SetTitleCommand(String text) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(CourierInstructionsView mvpView) {
            mvpView.setTitle(this.text);
        }
    }


    @Override
    public void setTakingText(String s) {
        // Built before the check below so the argument is captured even when no view is attached.
        SetTakingTextCommand command = new SetTakingTextCommand(s);
        // beforeApply lets the strategy edit the queue first; here it drops any older
        // SetTakingTextCommand and appends this one.
        this.viewCommands.beforeApply(command);
        // With no view attached, return before the loop and before afterApply, leaving the command
        // queued for the next view to attach.
        if (hasNotView()) {
            return;
        }
        // The loop calls each view directly with the same argument; the command's apply() runs
        // only during replay, so both paths must pass identical values.
        for (CourierInstructionsView viewState : this.views) {
            viewState.setTakingText(s);
        }
        // For AddToEndSingle commands afterApply leaves the queue as it is; for one-shot commands
        // it removes the command.
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setBuyoutText(String s) {
        SetBuyoutTextCommand command = new SetBuyoutTextCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setBuyoutText(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setCommentText(String s) {
        // With a view attached, the text goes to it now and stays queued, so a recreated view
        // receives the same text again.
        SetCommentTextCommand command = new SetCommentTextCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setCommentText(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showBuyout() {
        ShowBuyoutCommand command = new ShowBuyoutCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.showBuyout();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showCod() {
        ShowCodCommand command = new ShowCodCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.showCod();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void disableCardNumberInput() {
        DisableCardNumberInputCommand command = new DisableCardNumberInputCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.disableCardNumberInput();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setCommentError(String s) {
        SetCommentErrorCommand command = new SetCommentErrorCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setCommentError(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showMessage(String s, boolean flag) {
        // Builds ShowErrorMessageCommand; with no view attached it stays queued and is shown once
        // to the first view that attaches, then removed.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(s, flag);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            // Each attached view gets the message now, and afterApply below then removes it so
            // replay will not show it again.
            viewState.showMessage(s, flag);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setAmount(String s) {
        // setAmount maps to SetAmountTextCommand, whose apply calls setAmount again on replay.
        SetAmountTextCommand command = new SetAmountTextCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setAmount(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void selectCod() {
        // Queues SelectCodCommand after dropping an older one; an UnselectCodCommand queued
        // earlier stays ahead of it and loses on replay.
        SelectCodCommand command = new SelectCodCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.selectCod();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void hideBuyout() {
        HideBuyoutCommand command = new HideBuyoutCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.hideBuyout();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setCardNumberHint(String s) {
        SetCardNumberHintCommand command = new SetCardNumberHintCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setCardNumberHint(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void hideAmount() {
        // hideAmount maps to HideMoneyAmountInputCommand; it does not remove a queued
        // SetAmountTextCommand, so the amount text is still replayed.
        HideMoneyAmountInputCommand command = new HideMoneyAmountInputCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.hideAmount();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void hideTaking() {
        HideTakingCommand command = new HideTakingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.hideTaking();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setAmountError(String s) {
        // The amount error goes to attached views now and stays queued; an empty views set only
        // delays delivery until a view attaches.
        SetAmountErrorCommand command = new SetAmountErrorCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setAmountError(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showAmount() {
        ShowMoneyAmountInputCommand command = new ShowMoneyAmountInputCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.showAmount();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setCardNumberError(String s) {
        SetCardNumberErrorCommand command = new SetCardNumberErrorCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setCardNumberError(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void disableMoneyAmountInput() {
        DisableMoneyAmountInputCommand command = new DisableMoneyAmountInputCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.disableMoneyAmountInput();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void selectTaking() {
        SelectTakingCommand command = new SelectTakingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.selectTaking();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void hideCardNumber() {
        // hideCardNumber maps to HideCardNumberInputCommand; queued card number hint and text
        // commands stay and are replayed too.
        HideCardNumberInputCommand command = new HideCardNumberInputCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.hideCardNumber();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void deselectCod() {
        // deselectCod maps to UnselectCodCommand, which removes only an earlier
        // UnselectCodCommand, not SelectCodCommand.
        UnselectCodCommand command = new UnselectCodCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.deselectCod();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showSpecialWarning(String s) {
        // The warning text is delivered now and kept, so replay shows it again unless a
        // hideBankCardRequiredWarning() was queued after it.
        ShowSpecialWarningCommand command = new ShowSpecialWarningCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.showSpecialWarning(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setCardNumber(String s) {
        // setCardNumber maps to SetCardNumberTextCommand; it leaves any queued
        // SetCardNumberErrorCommand in place.
        SetCardNumberTextCommand command = new SetCardNumberTextCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setCardNumber(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setAmountHint(String s) {
        SetAmountHintCommand command = new SetAmountHintCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setAmountHint(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setInstructionsHint(String s) {
        SetInstructionsHintCommand command = new SetInstructionsHintCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setInstructionsHint(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void disableBuyout() {
        DisableBuyoutCommand command = new DisableBuyoutCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.disableBuyout();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showCardNumberChangeMessage(String text, String buttonText) {
        // The pair of strings is captured now; with no view attached the command waits and reaches
        // only the first view that attaches.
        ShowCardNumberChangeMessageCommand command = new ShowCardNumberChangeMessageCommand(text, buttonText);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.showCardNumberChangeMessage(text, buttonText);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void close() {
        // close maps to ExitCommand; a later dismiss() or any other call does not remove it,
        // because removal matches only ExitCommand instances.
        ExitCommand command = new ExitCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.close();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showTaking() {
        ShowTakingCommand command = new ShowTakingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.showTaking();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void hideCodFee() {
        HideCodFeeCommand command = new HideCodFeeCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.hideCodFee();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setButtonText(String s) {
        SetButtonTextCommand command = new SetButtonTextCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setButtonText(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void deselectTaking() {
        UnselectTakingCommand command = new UnselectTakingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.deselectTaking();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setCodText(String s) {
        // setCodText replaces the stored cod label; the visibility and selection of cod are queued
        // separately.
        SetCodTextCommand command = new SetCodTextCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setCodText(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void disableTaking() {
        DisableTakingCommand command = new DisableTakingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.disableTaking();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void disableInstructionsInput() {
        // Queued for replay like the other disable commands, so a view attached after this call
        // has the instructions input disabled once restoration reaches it.
        DisableInstructionsInputCommand command = new DisableInstructionsInputCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.disableInstructionsInput();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showCardNumber() {
        // showCardNumber moves ShowCardNumberInputCommand to the end, so it wins over any
        // HideCardNumberInputCommand queued before it.
        ShowCardNumberInputCommand command = new ShowCardNumberInputCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.showCardNumber();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setInstructionsPlaceholder(String s) {
        SetInstructionsPlaceholderCommand command = new SetInstructionsPlaceholderCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setInstructionsPlaceholder(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void hideCardNumberChangeMessage() {
        HideCardNumberChangeMessageCommand command = new HideCardNumberChangeMessageCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.hideCardNumberChangeMessage();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void deselectBuyout() {
        // deselectBuyout drops an older UnselectBuyoutCommand and appends this one, so the queue
        // holds at most one of it.
        UnselectBuyoutCommand command = new UnselectBuyoutCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.deselectBuyout();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void dismiss() {
        // dismiss maps to the one-shot CollapseCommand; unlike close(), it leaves nothing in the
        // queue once delivered.
        CollapseCommand command = new CollapseCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.dismiss();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showProgress() {
        // Progress is one-shot; if showProgress is called twice while detached, both commands are
        // queued, since this strategy does not replace earlier ones, and both run on attach.
        ShowProgressCommand command = new ShowProgressCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            // A view method that throws here skips the remaining views and never reaches
            // afterApply, so the one-shot command stays queued.
            viewState.showProgress();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void selectBuyout() {
        SelectBuyoutCommand command = new SelectBuyoutCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.selectBuyout();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void setTitle(String s) {
        SetTitleCommand command = new SetTitleCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.setTitle(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void hideCod() {
        // hideCod leaves any SelectCodCommand, SetCodTextCommand and ShowCodFeeCommand queued;
        // each is still replayed.
        HideCodCommand command = new HideCodCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.hideCod();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void hideBankCardRequiredWarning() {
        // hideBankCardRequiredWarning maps to HideSpecialWarningCommand, the hide half of
        // showSpecialWarning.
        HideSpecialWarningCommand command = new HideSpecialWarningCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.hideBankCardRequiredWarning();
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void showCodFee(String s) {
        ShowCodFeeCommand command = new ShowCodFeeCommand(s);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.showCodFee(s);
        }
        this.viewCommands.afterApply(command);
    }


    @Override
    public void disableBuyoutInsufficientBalance() {
        // Queued even with no view attached, so a view that attaches later starts with
        // disableBuyoutInsufficientBalance() applied.
        DisableBuyoutInsufficientBalanceCommand command = new DisableBuyoutInsufficientBalanceCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CourierInstructionsView viewState : this.views) {
            viewState.disableBuyoutInsufficientBalance();
        }
        this.viewCommands.afterApply(command);
    }
}

/*
 * Records every SmsCodePromptView call the presenter makes as a Moxy ViewCommand, forwards it to
 * each attached view, and keeps the queue so that views attaching later get the surviving commands
 * replayed. Each method follows the same pattern: beforeApply, an early return when no view is
 * attached, the loop over views, then afterApply. Strategies and tags decide what is replayed.
 * Each paired set (show and hide loading, show and hide input error, enable and disable submit,
 * enable and disable resend) shares a tag, so only the latest call of a pair is kept. Single-value
 * setters keep only their newest call, and toasts and the code-sent message are one-shot.
 */
package com.zenberel.delivery.client.login_ui.restore.person.sms_code;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SmsCodePromptViewState extends MvpViewState<SmsCodePromptView> implements SmsCodePromptView {


    /**
     * apply forwards to showToast. Under OneExecutionStateStrategy the message goes once to the
     * views attached at that moment, or to the first view to attach, and then leaves the queue.
     */
    public class ShowErrorMessageCommand extends ViewCommand<SmsCodePromptView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.showToast(message);
        }
    }

    @Override
    public void showToast(String message) {
        SmsCodePromptViewState.ShowErrorMessageCommand command = new SmsCodePromptViewState.ShowErrorMessageCommand(message);
        // The command is queued first, so the message is held even if no view is attached yet.
        viewCommands.beforeApply(command);

        // The early return skips afterApply, which keeps this one-shot command queued until a view
        // can show it.
        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Shares the "inputError" tag with ShowInputErrorCommand, so hiding the error replaces any
     * queued showInputError and a reattached view comes back without the error.
     */
    public class HideInputErrorCommand extends ViewCommand<SmsCodePromptView> {

        HideInputErrorCommand() {
            super("inputError", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.hideInputError();
        }
    }

    @Override
    public void hideInputError() {
        SmsCodePromptViewState.HideInputErrorCommand command = new SmsCodePromptViewState.HideInputErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.hideInputError();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Carries the error text. Because both calls use the same tag, showInputError("x") followed by
     * showInputError("y") leaves only "y" queued.
     */
    public class ShowInputErrorCommand extends ViewCommand<SmsCodePromptView> {
        public final String message;

        ShowInputErrorCommand(String message) {
            super("inputError", AddToEndSingleTagStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.showInputError(message);
        }
    }

    @Override
    public void showInputError(String message) {
        SmsCodePromptViewState.ShowInputErrorCommand command = new SmsCodePromptViewState.ShowInputErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.showInputError(message);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Pairs with ShowLoadingCommand under the "loading" tag; whichever of the two was called last
     * is the state a new view receives.
     */
    public class HideLoadingCommand extends ViewCommand<SmsCodePromptView> {

        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        SmsCodePromptViewState.HideLoadingCommand command = new SmsCodePromptViewState.HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }





    /**
     * apply calls showCodeSentMessage. OneExecutionStateStrategy makes it a one-time event, so
     * once delivered it is not shown again when the view is recreated.
     */
    public class ClearCodeCommand extends ViewCommand<SmsCodePromptView> {

        ClearCodeCommand() {
            super("clearCode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.showCodeSentMessage();
        }
    }

    @Override
    public void showCodeSentMessage() {
        SmsCodePromptViewState.ClearCodeCommand command = new SmsCodePromptViewState.ClearCodeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.showCodeSentMessage();
        }

        // afterApply here removes the one-shot command, because every attached view has already
        // shown it.
        viewCommands.afterApply(command);
    }


    /**
     * apply forwards text to showPhoneNumber. AddToEndSingleStrategy removes earlier commands of
     * this class, so only the last text is replayed.
     */
    public class SetResendTextCommand extends ViewCommand<SmsCodePromptView> {
        public final String text;

        SetResendTextCommand(String text) {
            super("setResendText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.showPhoneNumber(text);
        }
    }

    @Override
    public void showPhoneNumber(String text) {
        SmsCodePromptViewState.SetResendTextCommand command = new SmsCodePromptViewState.SetResendTextCommand(text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.showPhoneNumber(text);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Only the newest subtitle stays queued; recording a new setSubtitle call removes the earlier
     * ones.
     */
    public class SetSubtitleCommand extends ViewCommand<SmsCodePromptView> {
        public final String subtitle;

        SetSubtitleCommand(String subtitle) {
            super("setSubtitle", AddToEndSingleStrategy.class);
            this.subtitle = subtitle;
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.setSubtitle(subtitle);
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        SmsCodePromptViewState.SetSubtitleCommand command = new SmsCodePromptViewState.SetSubtitleCommand(subtitle);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.setSubtitle(subtitle);
        }

        viewCommands.afterApply(command);
    }


    /**
     * The "submitActive" tag links this with DeactivateSubmitCommand: enableSubmit, disableSubmit,
     * enableSubmit leaves just the final enable in the queue.
     */
    public class ActivateSubmitCommand extends ViewCommand<SmsCodePromptView> {

        ActivateSubmitCommand() {
            super("submitActive", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.enableSubmit();
        }
    }

    @Override
    public void enableSubmit() {
        SmsCodePromptViewState.ActivateSubmitCommand command = new SmsCodePromptViewState.ActivateSubmitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.enableSubmit();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Replaces a queued ActivateSubmitCommand through the shared tag, so a view that attaches
     * after disableSubmit starts disabled.
     */
    public class DeactivateSubmitCommand extends ViewCommand<SmsCodePromptView> {

        DeactivateSubmitCommand() {
            super("submitActive", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.disableSubmit();
        }
    }

    @Override
    public void disableSubmit() {
        SmsCodePromptViewState.DeactivateSubmitCommand command = new SmsCodePromptViewState.DeactivateSubmitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.disableSubmit();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Follows the same keep-newest rule as the subtitle: a new view gets only the last title set.
     */
    public class SetTitleCommand extends ViewCommand<SmsCodePromptView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.setTitle(title);
        }
    }

    @Override
    public void setTitle(String title) {
        SmsCodePromptViewState.SetTitleCommand command = new SmsCodePromptViewState.SetTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Recorded under "loading", it removes any queued HideLoadingCommand, so a reattaching view
     * shows loading again unless a hide followed.
     */
    public class ShowLoadingCommand extends ViewCommand<SmsCodePromptView> {

        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void showLoading() {
        SmsCodePromptViewState.ShowLoadingCommand command = new SmsCodePromptViewState.ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }




    /**
     * apply calls showResendTimer with the stored int. Under the keep-newest strategy,
     * showResendTimer(30) then showResendTimer(10) replays only 10 to a new view.
     */
    public class SetTargetCodeLengthCommand extends ViewCommand<SmsCodePromptView> {
        public final int length;

        SetTargetCodeLengthCommand(int length) {
            super("setTargetCodeLenght", AddToEndSingleStrategy.class);
            this.length = length;
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.showResendTimer(length);
        }
    }

    /**
     * The int is stored in the command before the views are called, so the value replayed later is
     * the same one shown now.
     */
    @Override
    public void showResendTimer(int length) {
        SmsCodePromptViewState.SetTargetCodeLengthCommand command = new SmsCodePromptViewState.SetTargetCodeLengthCommand(length);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.showResendTimer(length);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The tag "resendActive" pairs this with DisableResendCommand, so only the later of
     * enableResend and disableResend is kept.
     */
    public class EnableResendCommand extends ViewCommand<SmsCodePromptView> {

        EnableResendCommand() {
            super("resendActive", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.enableResend();
        }
    }

    @Override
    public void enableResend() {
        SmsCodePromptViewState.EnableResendCommand command = new SmsCodePromptViewState.EnableResendCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.enableResend();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Through the shared tag, disableResend after enableResend removes the enable from the queue,
     * and a view attaching afterwards gets resend disabled.
     */
    public class DisableResendCommand extends ViewCommand<SmsCodePromptView> {

        DisableResendCommand() {
            super("resendActive", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SmsCodePromptView mvpView) {
            mvpView.disableResend();
        }
    }

    @Override
    public void disableResend() {
        SmsCodePromptViewState.DisableResendCommand command = new SmsCodePromptViewState.DisableResendCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (SmsCodePromptView view : views) {
            view.disableResend();
        }

        // For this tag strategy, afterApply keeps the command queued, so the resend state outlives
        // the current view.
        viewCommands.afterApply(command);
    }

}

/*
 * Stands between the presenter and any attached PhonePromptView. Each view method wraps its
 * arguments in a ViewCommand, records it in the Moxy viewCommands queue, forwards the call to
 * every attached view, and then lets the command's strategy finish. The queue is kept while no
 * view is attached, so a view that attaches later is replayed the surviving commands. Strategies
 * decide what survives: the loading pair shares one tag and the submit pair another, so only the
 * latest call of each pair is kept, while error messages are delivered once.
 */
package com.zenberel.delivery.client.login_ui.restore.person.phone;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PhonePromptViewState extends MvpViewState<PhonePromptView> implements PhonePromptView {


    /**
     * Uses OneExecutionStateStrategy, so the command stays queued only until a view has shown it,
     * and the error is not replayed on every reattach.
     */
    public class ShowErrorMessageCommand extends ViewCommand<PhonePromptView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PhonePromptView mvpView) {
            mvpView.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        PhonePromptViewState.ShowErrorMessageCommand command = new PhonePromptViewState.ShowErrorMessageCommand(message);
        // beforeApply must run first so the queue is updated even when no view is attached; that
        // queued command is what a later view receives.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a one-shot error stays queued and is shown when a
        // view attaches instead of being lost.
        if (hasNotView()) {
            // no views
            return;
        }

        for (PhonePromptView view : views) {
            view.showError(message);
        }

        // For this one-shot strategy, afterApply drops the command from the queue now that the
        // attached views have shown it.
        viewCommands.afterApply(command);
    }


    /**
     * Shares the tag "loading" with ShowLoadingCommand. AddToEndSingleTagStrategy removes any
     * earlier command with that tag, so after showLoading then hideLoading the queue holds only
     * the hide.
     */
    public class HideLoadingCommand extends ViewCommand<PhonePromptView> {

        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PhonePromptView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        PhonePromptViewState.HideLoadingCommand command = new PhonePromptViewState.HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (PhonePromptView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }


    /**
     * AddToEndSingleStrategy keeps only the newest command of this class: setSubtitle("a") then
     * setSubtitle("b") leaves one entry, and a new view gets "b".
     */
    public class SetSubtitleCommand extends ViewCommand<PhonePromptView> {
        public final String subtitle;

        SetSubtitleCommand(String subtitle) {
            super("setSubtitle", AddToEndSingleStrategy.class);
            this.subtitle = subtitle;
        }

        @Override
        public void apply(PhonePromptView mvpView) {
            mvpView.setSubtitle(subtitle);
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        PhonePromptViewState.SetSubtitleCommand command = new PhonePromptViewState.SetSubtitleCommand(subtitle);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (PhonePromptView view : views) {
            view.setSubtitle(subtitle);
        }

        viewCommands.afterApply(command);
    }


    /**
     * The tag "submitActive" pairs this with DeactivateSubmitCommand, so on replay the last enable
     * or disable call wins.
     */
    public class ActivateSubmitCommand extends ViewCommand<PhonePromptView> {

        ActivateSubmitCommand() {
            super("submitActive", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PhonePromptView mvpView) {
            mvpView.enableSubmit();
        }
    }

    @Override
    public void enableSubmit() {
        PhonePromptViewState.ActivateSubmitCommand command = new PhonePromptViewState.ActivateSubmitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (PhonePromptView view : views) {
            view.enableSubmit();
        }

        viewCommands.afterApply(command);
    }


    public class DeactivateSubmitCommand extends ViewCommand<PhonePromptView> {

        DeactivateSubmitCommand() {
            super("submitActive", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PhonePromptView mvpView) {
            mvpView.disableSubmit();
        }
    }

    @Override
    public void disableSubmit() {
        PhonePromptViewState.DeactivateSubmitCommand command = new PhonePromptViewState.DeactivateSubmitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (PhonePromptView view : views) {
            view.disableSubmit();
        }

        viewCommands.afterApply(command);
    }


    /**
     * As with the subtitle, only the newest title survives in the queue and is replayed.
     */
    public class SetTitleCommand extends ViewCommand<PhonePromptView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(PhonePromptView mvpView) {
            mvpView.setTitle(title);
        }
    }

    @Override
    public void setTitle(String title) {
        PhonePromptViewState.SetTitleCommand command = new PhonePromptViewState.SetTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (PhonePromptView view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Counterpart of HideLoadingCommand under the "loading" tag; whichever of the two was called
     * last is the one replayed.
     */
    public class ShowLoadingCommand extends ViewCommand<PhonePromptView> {

        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PhonePromptView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void showLoading() {
        PhonePromptViewState.ShowLoadingCommand command = new PhonePromptViewState.ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            // no views
            return;
        }

        for (PhonePromptView view : views) {
            view.showLoading();
        }

        // For tag strategies, afterApply leaves the command queued, so it can be replayed to views
        // that attach later.
        viewCommands.afterApply(command);
    }


}

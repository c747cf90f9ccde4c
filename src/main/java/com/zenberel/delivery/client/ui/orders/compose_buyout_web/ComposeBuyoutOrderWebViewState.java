/*
 * Records each call a presenter makes on ComposeBuyoutOrderWebView as a Moxy ViewCommand and
 * forwards it to every attached view, so a view that attaches later is brought up to date by
 * replaying the queued commands. Each interface method builds its command and passes it to
 * viewCommands.beforeApply so the strategy can enqueue it and drop superseded entries. It then
 * returns early if no view is attached, or otherwise calls the same method on each view and
 * finishes with afterApply. Show and hide commands for the web view, error block and loading
 * progress share tags in pairs, while order result, survey and exit commands are one-execution.
 */
package com.zenberel.delivery.client.ui.orders.compose_buyout_web;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import survey.Survey;

public class ComposeBuyoutOrderWebViewState extends MvpViewState<ComposeBuyoutOrderWebView> implements ComposeBuyoutOrderWebView {

    @Override
    public void showWebView() {
        ShowWebViewCommand command = new ShowWebViewCommand();
        // beforeApply must come before the attached-view check: with no view attached the command
        // still sits in the queue and is replayed on the next attach, so a call made while
        // detached is not lost.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.showWebView();
        }
        // afterApply runs only after views received the call directly; for a
        // OneExecutionStateStrategy command this is where Moxy removes it from the queue so it is
        // not replayed again.
        viewCommands.afterApply(command);
    }

    public class ShowWebViewCommand extends ViewCommand<ComposeBuyoutOrderWebView> {
        ShowWebViewCommand() {
            // The webView tag is shared with HideWebViewCommand, and AddToEndSingleTagStrategy
            // removes any queued command with the same tag before appending, so after showWebView
            // then hideWebView only the hide is replayed.
            super("webView", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.showWebView();
        }
    }

    @Override
    public void showErrorBlock() {
        ShowErrorBlockCommand command = new ShowErrorBlockCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.showErrorBlock();
        }
        viewCommands.afterApply(command);
    }

    public class ShowErrorBlockCommand extends ViewCommand<ComposeBuyoutOrderWebView> {
        ShowErrorBlockCommand() {
            // Shares the errorBlock tag with HideErrorBlockCommand, so the queue holds at most one
            // error-block command, the most recent one.
            super("errorBlock", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.showErrorBlock();
        }
    }

    @Override
    public void showLoadingProgress() {
        // The class built here is HideLoadingProgressCommand, whose apply calls
        // showLoadingProgress, so a reattached view is shown the progress; it shares the
        // loadingProgress tag with ShowLoadingProgressCommand, so only the latest of the two
        // survives.
        HideLoadingProgressCommand command = new HideLoadingProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.showLoadingProgress();
        }
        viewCommands.afterApply(command);
    }

    public class HideLoadingProgressCommand extends ViewCommand<ComposeBuyoutOrderWebView> {
        HideLoadingProgressCommand() {
            super("loadingProgress", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.showLoadingProgress();
        }
    }

    @Override
    public void hideErrorBlock() {
        HideErrorBlockCommand command = new HideErrorBlockCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.hideErrorBlock();
        }
        viewCommands.afterApply(command);
    }

    public class HideErrorBlockCommand extends ViewCommand<ComposeBuyoutOrderWebView> {
        HideErrorBlockCommand() {
            super("errorBlock", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.hideErrorBlock();
        }
    }

    @Override
    public void onOrderResult(long orderId, boolean success) {
        // OpenOrderDetailsCommand uses OneExecutionStateStrategy: delivered once and then removed,
        // or, if no view is attached, kept until the next attach, applied and dropped, so the
        // result is not repeated on later reattaches.
        ViewCommand<ComposeBuyoutOrderWebView> command = new OpenOrderDetailsCommand(orderId, success);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.onOrderResult(orderId, success);
        }
        viewCommands.afterApply(command);
    }

    public class OpenOrderDetailsCommand extends ViewCommand<ComposeBuyoutOrderWebView> {

        public final long orderId;
        /**
         * Holds the success flag passed to onOrderResult; apply hands it back in the same
         * position.
         */
        public final boolean isEnabled;

        OpenOrderDetailsCommand(long orderId, boolean isEnabled) {
            super("openOrderDetails", OneExecutionStateStrategy.class);
            this.orderId = orderId;
            this.isEnabled = isEnabled;
        }


        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.onOrderResult(orderId, isEnabled);
        }
    }

    @Override
    public void setTitle(String title) {
        ViewCommand<ComposeBuyoutOrderWebView> command = new SetTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.setTitle(title);
        }
        viewCommands.afterApply(command);
    }

    public class SetTitleCommand extends ViewCommand<ComposeBuyoutOrderWebView> {
        public final String title;

        SetTitleCommand(String title) {
            // AddToEndSingleStrategy removes earlier commands of the same class before appending,
            // so setTitle("A") then setTitle("B") leaves a single SetTitleCommand carrying "B".
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.setTitle(title);
        }
    }

    @Override
    public void close() {
        // ExitCommand is one-execution, so a close requested while no view is attached runs once
        // on the next attach and is not replayed afterwards.
        ExitCommand command = new ExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.close();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingProgress() {
        // ShowLoadingProgressCommand's apply calls hideLoadingProgress; because of the shared
        // loadingProgress tag, this hide replaces any queued show and a later show replaces this
        // hide.
        ShowLoadingProgressCommand command = new ShowLoadingProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.hideLoadingProgress();
        }
        viewCommands.afterApply(command);
    }

    public class ExitCommand extends ViewCommand<ComposeBuyoutOrderWebView> {
        ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.close();
        }
    }

    public class ShowLoadingProgressCommand extends ViewCommand<ComposeBuyoutOrderWebView> {

        ShowLoadingProgressCommand() {
            super("loadingProgress", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.hideLoadingProgress();
        }
    }

    @Override
    public void hideWebView() {
        // Shares the webView tag with ShowWebViewCommand, so only the latest visibility call for
        // the web view is kept for replay.
        HideWebViewCommand command = new HideWebViewCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.hideWebView();
        }
        viewCommands.afterApply(command);
    }

    public class HideWebViewCommand extends ViewCommand<ComposeBuyoutOrderWebView> {
        HideWebViewCommand() {
            super("webView", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.hideWebView();
        }
    }

    @Override
    public void showErrorText(String error) {
        // Only the latest SetErrorTextCommand is kept, so a reattached view receives just the most
        // recent error text.
        SetErrorTextCommand command = new SetErrorTextCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.showErrorText(error);
        }
        viewCommands.afterApply(command);
    }

    public class SetErrorTextCommand extends ViewCommand<ComposeBuyoutOrderWebView> {
        public final String text;

        SetErrorTextCommand(String text) {
            super("setErrorText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.showErrorText(text);
        }
    }

    @Override
    public void showRetryText(String error) {
        // The error argument is stored in the command's title field and replayed through
        // showRetryText with the same value.
        SetRetryButtonTitleCommand command = new SetRetryButtonTitleCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.showRetryText(error);
        }
        viewCommands.afterApply(command);
    }

    public class SetRetryButtonTitleCommand extends ViewCommand<ComposeBuyoutOrderWebView> {
        public final String title;

        SetRetryButtonTitleCommand(String title) {
            super("setRetryButtonTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.showRetryText(title);
        }
    }

    /**
     * One LoadUrlCommand at most stays queued, so a view that reattaches loads only the last
     * requested URL, not every URL loaded before.
     */
    public class LoadUrlCommand extends ViewCommand<ComposeBuyoutOrderWebView> {
        public final String url;

        LoadUrlCommand(String url) {
            super("loadUrl", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url) {
        LoadUrlCommand command = new LoadUrlCommand(url);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.loadUrl(url);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showOrderCreated(Survey survey) {
        // OpenSurveyCommand is one-execution and holds the Survey reference until it has been
        // delivered once.
        ViewCommand<ComposeBuyoutOrderWebView> command = new OpenSurveyCommand(survey);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ComposeBuyoutOrderWebView view : views) {
            view.showOrderCreated(survey);
        }
        viewCommands.afterApply(command);
    }

    public class OpenSurveyCommand extends ViewCommand<ComposeBuyoutOrderWebView> {

        public final Survey survey;

        OpenSurveyCommand(Survey survey) {
            super("openSurvey", OneExecutionStateStrategy.class);
            this.survey = survey;
        }


        @Override
        public void apply(ComposeBuyoutOrderWebView view) {
            view.showOrderCreated(survey);
        }
    }
}

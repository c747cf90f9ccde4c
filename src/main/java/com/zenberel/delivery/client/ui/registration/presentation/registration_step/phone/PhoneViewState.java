/*
 * Mirrors every phone step view call into Moxy's command queue and then onto each attached
 * PhoneView, so a view that attaches or reattaches receives the commands still held in the queue.
 * Every method follows one order: create the command, call beforeApply, stop if no view is
 * attached, call each view, then call afterApply. Title, subtitle, EULA text and fab state are
 * each kept as their latest value. PDF, web page, dialog, error message and phone text commands
 * run once. showErrors and clearInputError share the tag inputError, so only the newer of the two
 * survives for replay.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PhoneViewState extends MvpViewState<PhoneView> implements PhoneView {

    @Override
    public void showPdfDocument(String url) {
        // Opening the document is one-shot. If no view is attached, the command waits in the
        // queue, runs on the next view that attaches and is then removed, so a later reattachment
        // does not open it again.
        OpenPdfCommand viewCommand = new OpenPdfCommand(url);
        viewCommands.beforeApply(viewCommand);

        // The early return skips afterApply, and that is what keeps a pending one-shot command
        // queued until a view exists.
        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.showPdfDocument(url);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void openWebPage(String url) {
        // This call gets the same one-shot handling as showPdfDocument, so the page is opened once
        // per call.
        OpenExternalUrlCommand viewCommand = new OpenExternalUrlCommand(url);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.openWebPage(url);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showNoPdfViewersDialog(String pdfUrl, String pdfTitle, String pdfSubtitle) {
        // All three arguments are captured in ShowPdfViewersCommand, so a deferred dialog shows
        // the same URL, title and subtitle that were passed here.
        ShowPdfViewersCommand viewCommand = new ShowPdfViewersCommand(pdfUrl, pdfTitle, pdfSubtitle);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.showNoPdfViewersDialog(pdfUrl, pdfTitle, pdfSubtitle);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showInputError(String message) {
        // This method is backed by ShowErrorMessageCommand, which is one-shot, so the message is
        // shown once and not replayed.
        ShowErrorMessageCommand viewCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.showInputError(message);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showEula(String text) {
        // AddToEndSingleStrategy keeps only the latest SetEulaTextCommand, so a reattached view
        // gets the most recent EULA text.
        SetEulaTextCommand viewCommand = new SetEulaTextCommand(text);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.showEula(text);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showErrors(String text) {
        // ShowInputErrorCommand carries the tag inputError with AddToEndSingleTagStrategy. Queuing
        // it removes any earlier queued command with that tag, including a ClearInputErrorCommand.
        ShowInputErrorCommand viewCommand = new ShowInputErrorCommand(text);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.showErrors(text);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setSubtitle(String subtitle) {
        SetSubtitleCommand viewCommand = new SetSubtitleCommand(subtitle);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.setSubtitle(subtitle);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setPhoneText(String userInput) {
        // SetUserInputCommand is one-shot here, so the phone text is pushed once and is not given
        // again to a view that attaches afterwards.
        SetUserInputCommand viewCommand = new SetUserInputCommand(userInput);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.setPhoneText(userInput);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void clearInputError() {
        // This call shares the tag inputError with showErrors. After showErrors("bad") and then
        // clearInputError(), the queue holds only the clear command, so a reattached view shows no
        // old error. In the reverse order, the queue holds only the error.
        ClearInputErrorCommand viewCommand = new ClearInputErrorCommand();
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.clearInputError();
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setFabState(FabButtonState state) {
        // Only the latest fab state is kept for replay.
        SetFabButtonStateCommand viewCommand = new SetFabButtonStateCommand(state);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.setFabState(state);
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setTitle(String title) {
        // Only the latest title is kept for replay.
        SetTitleCommand viewCommand = new SetTitleCommand(title);
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) return;


        for (PhoneView view : views) {
            view.setTitle(title);
        }

        viewCommands.afterApply(viewCommand);
    }




    /**
     * Each command stores its call's arguments in public final fields and repeats the call in
     * apply. The first argument to super is the tag, and the second is the strategy class that
     * controls how the queue handles the command.
     */
    public class ShowPdfViewersCommand extends ViewCommand<PhoneView> {

        public final String pdfUrl;
        public final String pdfTitle;
        public final String pdfSubtitle;

        ShowPdfViewersCommand(String pdfUrl, String pdfTitle, String pdfSubtitle) {
            super("showPdfViewers", OneExecutionStateStrategy.class);
            this.pdfUrl = pdfUrl;
            this.pdfTitle = pdfTitle;
            this.pdfSubtitle = pdfSubtitle;
        }

        @Override
        public void apply(PhoneView view) {
            view.showNoPdfViewersDialog(pdfUrl, pdfTitle, pdfSubtitle);
        }
    }

    public class OpenPdfCommand extends ViewCommand<PhoneView> {
        public final String url;

        OpenPdfCommand(String url) {
            super("openPdf", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(PhoneView view) {
            view.showPdfDocument(url);
        }
    }

    public class OpenExternalUrlCommand extends ViewCommand<PhoneView> {
        public final String url;

        OpenExternalUrlCommand(String url) {
            super("openExternalUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(PhoneView view) {
            view.openWebPage(url);
        }
    }

    /**
     * This command applies showInputError on the view. Its tag plays no part in replacement
     * because the strategy is one-shot.
     */
    public class ShowErrorMessageCommand extends ViewCommand<PhoneView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PhoneView view) {
            view.showInputError(message);
        }
    }

    /**
     * The tag inputError is shared with ShowInputErrorCommand, and AddToEndSingleTagStrategy
     * removes queued commands by tag, so these two commands replace each other in the queue.
     */
    public class ClearInputErrorCommand extends ViewCommand<PhoneView> {

        ClearInputErrorCommand() {
            super("inputError", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PhoneView view) {
            view.clearInputError();
        }
    }

    /**
     * This command applies showErrors on the view, not showInputError.
     */
    public class ShowInputErrorCommand extends ViewCommand<PhoneView> {
        public final String error;

        ShowInputErrorCommand(String error) {
            super("inputError", AddToEndSingleTagStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PhoneView view) {
            view.showErrors(error);
        }
    }

    /**
     * This command is one-shot, unlike the latest-value commands below, so a queued phone text is
     * delivered to one view and then dropped.
     */
    public class SetUserInputCommand extends ViewCommand<PhoneView> {
        public final String userInput;

        SetUserInputCommand(String userInput) {
            super("setUserInput", OneExecutionStateStrategy.class);
            this.userInput = userInput;
        }

        @Override
        public void apply(PhoneView view) {
            view.setPhoneText(userInput);
        }
    }

    public class SetFabButtonStateCommand extends ViewCommand<PhoneView> {

        public final FabButtonState state;

        SetFabButtonStateCommand(FabButtonState state) {
            super("setFabButtonState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(PhoneView view) {
            view.setFabState(state);
        }
    }

    public class SetEulaTextCommand extends ViewCommand<PhoneView> {

        public final String eulaText;

        SetEulaTextCommand(String eulaText) {
            super("setEulaText", AddToEndSingleStrategy.class);
            this.eulaText = eulaText;
        }

        @Override
        public void apply(PhoneView view) {
            view.showEula(eulaText);
        }
    }

    public class SetSubtitleCommand extends ViewCommand<PhoneView> {

        public final String subtitle;

        SetSubtitleCommand(String subtitle) {
            super("setSubtitle", AddToEndSingleStrategy.class);
            this.subtitle = subtitle;
        }

        @Override
        public void apply(PhoneView view) {
            view.setSubtitle(subtitle);
        }
    }

    /**
     * AddToEndSingleStrategy drops an earlier queued command of the same class when a new one is
     * added. After setTitle("A") and then setTitle("B"), only "B" is replayed.
     */
    public class SetTitleCommand extends ViewCommand<PhoneView> {

        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(PhoneView view) {
            view.setTitle(title);
        }
    }
}

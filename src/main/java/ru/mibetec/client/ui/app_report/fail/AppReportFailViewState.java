/*
 * Records and replays calls for AppReportFailView in Moxy. Each of the three setters wraps its
 * text in a command, registers it with the command queue, then forwards the text to every attached
 * view. Because commands stay queued, a view that attaches later still gets the last title,
 * subtitle and button text through apply. Each command class uses AddToEndSingleStrategy, so
 * repeated calls to one setter leave only the newest command of that kind.
 */
package ru.mibetec.client.ui.app_report.fail;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AppReportFailViewState extends MvpViewState<AppReportFailView> implements AppReportFailView {

    /**
     * Replays a title on a view that attaches after showTitle was called.
     */
    public class SetTitleTextCommand extends ViewCommand<AppReportFailView> {
        public final String text;

        SetTitleTextCommand(String text) {
            super("setTitleText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AppReportFailView appReportFailView) {
            appReportFailView.showTitle(this.text);
        }
    }

    /**
     * Despite its generic name, this command drives showSubtitle.
     */
    public class SetTextCommand extends ViewCommand<AppReportFailView> {
        public final String text;

        SetTextCommand(String text) {
            super("setText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AppReportFailView appReportFailView) {
            appReportFailView.showSubtitle(this.text);
        }
    }

    /**
     * Carries the retry button label for replay through showRetryButtonText.
     */
    public class SetButtonTextCommand extends ViewCommand<AppReportFailView> {
        public final String text;

        SetButtonTextCommand(String text) {
            super("setButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AppReportFailView appReportFailView) {
            appReportFailView.showRetryButtonText(this.text);
        }
    }

    @Override
    public void showTitle(String text) {
        SetTitleTextCommand setTitleTextCommand = new SetTitleTextCommand(text);
        // beforeApply lets the strategy queue the command first, so the text is kept for replay
        // even when no view is attached.
        this.viewCommands.beforeApply(setTitleTextCommand);
        // With no views attached, the method returns early: the command is already queued, and
        // afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        // Attached views get the text by a direct call rather than through the command object.
        Iterator<AppReportFailView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showTitle(text);
        }
        // afterApply runs only after every attached view has received the text.
        this.viewCommands.afterApply(setTitleTextCommand);
    }

    @Override
    public void showSubtitle(String text) {
        SetTextCommand setTextCommand = new SetTextCommand(text);
        // Same order as showTitle: queue the command, stop if there is no view, otherwise deliver
        // and then call afterApply.
        this.viewCommands.beforeApply(setTextCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<AppReportFailView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showSubtitle(text);
        }
        this.viewCommands.afterApply(setTextCommand);
    }

    @Override
    public void showRetryButtonText(String text) {
        SetButtonTextCommand setButtonTextCommand = new SetButtonTextCommand(text);
        // Same order as showTitle: queue the command, stop if there is no view, otherwise deliver
        // and then call afterApply.
        this.viewCommands.beforeApply(setButtonTextCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<AppReportFailView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showRetryButtonText(text);
        }
        this.viewCommands.afterApply(setButtonTextCommand);
    }
}

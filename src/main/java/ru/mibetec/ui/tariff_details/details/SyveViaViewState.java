/*
 * Records and forwards the commands of SyveViaView using the Moxy view-state queue. Each interface
 * method wraps its call in a command, puts the command in the shared viewCommands queue, and then
 * runs the call on every attached view. If no view is attached, it stops after queuing, so the
 * command replays when a view attaches later. Where a command sits in the queue depends on its
 * strategy: most commands keep one entry per class, while the two button commands share one entry
 * per tag.
 */
package ru.mibetec.ui.tariff_details.details;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class SyveViaViewState extends MvpViewState<SyveViaView> implements SyveViaView {

    @Override
    public void showPages() {
        InitPagesCommand initPagesCommand = new InitPagesCommand();
        // Queuing happens before the attached-view check, so the command is kept even with no
        // view; afterApply runs only after the call has reached the views.
        viewCommands.beforeApply(initPagesCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaView viewState : views) {
            viewState.showPages();
        }

        viewCommands.afterApply(initPagesCommand);
    }

    public class InitPagesCommand extends ViewCommand<SyveViaView> {
        InitPagesCommand() {
            // AddToEndSingleStrategy drops any earlier InitPagesCommand from the queue and appends
            // this one, so repeated showPages() calls replay only once.
            super("initPages", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyveViaView mvpView) {
            mvpView.showPages();
        }
    }



    @Override
    public void showButtons() {
        ShowSelectionButtonCommand showSelectionButtonCommand = new ShowSelectionButtonCommand();
        viewCommands.beforeApply(showSelectionButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaView viewState : views) {
            viewState.showButtons();
        }

        viewCommands.afterApply(showSelectionButtonCommand);
    }

    public class ShowSelectionButtonCommand extends ViewCommand<SyveViaView> {
        ShowSelectionButtonCommand() {
            // Shares the tag selectionButton with HideSelectionButtonCommand under
            // AddToEndSingleTagStrategy, so issuing show removes a queued hide. After show, hide,
            // show, the queue holds a single show.
            super("selectionButton", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SyveViaView mvpView) {
            mvpView.showButtons();
        }
    }

    @Override
    public void close() {
        ExitCommand exitCommand = new ExitCommand();
        viewCommands.beforeApply(exitCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaView viewState : views) {
            viewState.close();
        }

        viewCommands.afterApply(exitCommand);
    }

    public class ExitCommand extends ViewCommand<SyveViaView> {
        ExitCommand() {
            // This command is queued like the others, and none of the other commands here removes
            // it, so a view that attaches after close() was called also receives close() on
            // replay.
            super("exit", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyveViaView mvpView) {
            mvpView.close();
        }
    }



    @Override
    public void setConfirmText(String text) {
        SetButtonTextCommand setButtonTextCommand = new SetButtonTextCommand(text);
        viewCommands.beforeApply(setButtonTextCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaView viewState : views) {
            viewState.setConfirmText(text);
        }

        viewCommands.afterApply(setButtonTextCommand);
    }

    public class SetButtonTextCommand extends ViewCommand<SyveViaView> {
        public final String text;

        SetButtonTextCommand(String text) {
            super("setButtonText", AddToEndSingleStrategy.class);
            // Only the newest text survives in the queue: with no view attached, setConfirmText
            // with A and then with B leaves one command, which replays B.
            this.text = text;
        }

        @Override
        public void apply(SyveViaView mvpView) {
            mvpView.setConfirmText(text);
        }
    }

    @Override
    public void hideButtons() {
        HideSelectionButtonCommand hideSelectionButtonCommand = new HideSelectionButtonCommand();
        viewCommands.beforeApply(hideSelectionButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaView viewState : views) {
            viewState.hideButtons();
        }

        viewCommands.afterApply(hideSelectionButtonCommand);
    }

    public class HideSelectionButtonCommand extends ViewCommand<SyveViaView> {
        HideSelectionButtonCommand() {
            // Because its tag matches the show command's, the tag strategy removes a queued show
            // here; hide, show, hide leaves just one hide to replay.
            super("selectionButton", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SyveViaView mvpView) {
            mvpView.hideButtons();
        }
    }
}

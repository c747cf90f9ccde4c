/*
 * Records every LoginView call as a Moxy ViewCommand so it can be replayed on views that attach
 * later, and forwards it at once to any views already attached. Each public method builds its
 * command and queues it with viewCommands.beforeApply. It returns early when no view is attached;
 * otherwise it calls the same method on each attached view, then reports the command through
 * afterApply. Tagged commands replace earlier ones with the same tag, so select and unselect calls
 * on one tab or page overwrite each other, while each text setter keeps only its latest value.
 */
package com.zenberel.delivery.client.login_ui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class LoginViewState extends MvpViewState<LoginView> implements LoginView {

    /**
     * The command is queued before the view check, so a call made while no view is attached is
     * still replayed on the next attach. afterApply is skipped in that case.
     */
    @Override
    public void selectPersonPage() {
        SelectPageMainCommand selectPageMainCommand = new SelectPageMainCommand();
        viewCommands.beforeApply(selectPageMainCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView loginView : views) {
            loginView.selectPersonPage();
        }

        viewCommands.afterApply(selectPageMainCommand);
    }

    /**
     * Shares the pageSelect tag with SelectPageSecondaryCommand. If selectPersonPage is followed
     * by selectStorePage, the queue keeps only the store-page command, and a newly attached view
     * opens only the store page.
     */
    public class SelectPageMainCommand extends ViewCommand<LoginView> {
        SelectPageMainCommand() {
            super("pageSelect", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LoginView LoginView) {
            LoginView.selectPersonPage();
        }
    }

    @Override
    public void unselectPersonTab() {
        SelectPersonTabCommand selectPersonTabCommand = new SelectPersonTabCommand();
        viewCommands.beforeApply(selectPersonTabCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView loginView : views) {
            loginView.unselectPersonTab();
        }

        viewCommands.afterApply(selectPersonTabCommand);
    }

    /**
     * Replays unselectPersonTab and shares the personTabSelect tag with SelectPersonTabAltCommand,
     * so only the most recent select or unselect of the person tab stays in the queue.
     */
    public class SelectPersonTabCommand extends ViewCommand<LoginView> {
        SelectPersonTabCommand() {
            super("personTabSelect", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LoginView LoginView) {
            LoginView.unselectPersonTab();
        }
    }

    @Override
    public void setStoreTabTitle(String text) {
        SetStoreTabTextCommand setStoreTabTextCommand = new SetStoreTabTextCommand(text);
        viewCommands.beforeApply(setStoreTabTextCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView loginView : views) {
            loginView.setStoreTabTitle(text);
        }

        viewCommands.afterApply(setStoreTabTextCommand);
    }

    /**
     * Under AddToEndSingleStrategy a new instance removes any earlier SetStoreTabTextCommand.
     * After titles "A" then "B", only "B" is replayed.
     */
    public class SetStoreTabTextCommand extends ViewCommand<LoginView> {
        public final String text;

        SetStoreTabTextCommand(String text) {
            super("setStoreTabText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(LoginView LoginView) {
            LoginView.setStoreTabTitle(text);
        }
    }

    @Override
    public void selectPersonTab() {
        SelectPersonTabAltCommand selectPersonTabAltCommand = new SelectPersonTabAltCommand();
        viewCommands.beforeApply(selectPersonTabAltCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView loginView : views) {
            loginView.selectPersonTab();
        }

        viewCommands.afterApply(selectPersonTabAltCommand);
    }

    /**
     * Tagged like SelectPersonTabCommand, so it replaces a queued unselect of the person tab, and
     * the reverse also holds.
     */
    public class SelectPersonTabAltCommand extends ViewCommand<LoginView> {
        SelectPersonTabAltCommand() {
            super("personTabSelect", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LoginView LoginView) {
            LoginView.selectPersonTab();
        }
    }

    @Override
    public void selectStorePage() {
        SelectPageSecondaryCommand selectPageSecondaryCommand = new SelectPageSecondaryCommand();
        viewCommands.beforeApply(selectPageSecondaryCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView loginView : views) {
            loginView.selectStorePage();
        }

        viewCommands.afterApply(selectPageSecondaryCommand);
    }

    /**
     * Its pageSelect tag means the store-page and person-page commands never both sit in the
     * queue.
     */
    public class SelectPageSecondaryCommand extends ViewCommand<LoginView> {
        SelectPageSecondaryCommand() {
            super("pageSelect", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LoginView LoginView) {
            LoginView.selectStorePage();
        }
    }

    @Override
    public void unselectStoreTab() {
        SelectStoreTabCommand selectStoreTabCommand = new SelectStoreTabCommand();
        viewCommands.beforeApply(selectStoreTabCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView loginView : views) {
            loginView.unselectStoreTab();
        }

        viewCommands.afterApply(selectStoreTabCommand);
    }

    /**
     * Replays unselectStoreTab under the storeTabSelect tag it shares with
     * SelectStoreTabAltCommand, keeping at most one store-tab command queued.
     */
    public class SelectStoreTabCommand extends ViewCommand<LoginView> {
        SelectStoreTabCommand() {
            super("storeTabSelect", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LoginView LoginView) {
            LoginView.unselectStoreTab();
        }
    }

    @Override
    public void selectStoreTab() {
        SelectStoreTabAltCommand selectStoreTabAltCommand = new SelectStoreTabAltCommand();
        viewCommands.beforeApply(selectStoreTabAltCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView loginView : views) {
            loginView.selectStoreTab();
        }

        viewCommands.afterApply(selectStoreTabAltCommand);
    }

    public class SelectStoreTabAltCommand extends ViewCommand<LoginView> {
        SelectStoreTabAltCommand() {
            super("storeTabSelect", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LoginView LoginView) {
            LoginView.selectStoreTab();
        }
    }

    @Override
    public void setTitle(String title) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(title);
        viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView loginView : views) {
            loginView.setTitle(title);
        }

        viewCommands.afterApply(setTitleCommand);
    }

    /**
     * apply replays the title captured at call time. A newer SetTitleCommand displaces this one,
     * so a view that attaches late gets only the last title set.
     */
    public class SetTitleCommand extends ViewCommand<LoginView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(LoginView LoginView) {
            LoginView.setTitle(title);
        }
    }

    @Override
    public void setPersonTabTitle(String text) {
        SetPersonTabTextCommand setPersonTabTextCommand = new SetPersonTabTextCommand(text);
        viewCommands.beforeApply(setPersonTabTextCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView loginView : views) {
            loginView.setPersonTabTitle(text);
        }

        viewCommands.afterApply(setPersonTabTextCommand);
    }

    /**
     * Its class differs from SetStoreTabTextCommand, so the person and store tab titles are each
     * kept, with one latest value apiece.
     */
    public class SetPersonTabTextCommand extends ViewCommand<LoginView> {
        public final String text;

        SetPersonTabTextCommand(String text) {
            super("setPersonTabText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(LoginView LoginView) {
            LoginView.setPersonTabTitle(text);
        }
    }
}

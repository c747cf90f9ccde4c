/*
 * Moxy view state for the required-update screen. Each view method wraps its call in a command,
 * lets the command queue record it, forwards the call to every attached view, and then tells the
 * queue the command ran. When no view is attached, the method returns right after recording, so
 * afterApply is skipped and the command waits to be replayed through its apply method once a view
 * attaches. The dev-menu button command replaces any earlier copy of itself, while the three
 * navigation commands are one-shot.
 */
package com.zenberel.delivery.client.ui.auto_update;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RequiredUpdateViewState extends MvpViewState<RequiredUpdateView> implements RequiredUpdateView {
    @Override
    public void showDevMenuView() {
        ShowDevMenuButtonCommand command = new ShowDevMenuButtonCommand();

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (RequiredUpdateView view : views) {
            view.showDevMenuView();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openTestUtils() {
        OpenDevMenuCommand command = new OpenDevMenuCommand();

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (RequiredUpdateView view : views) {
            view.openTestUtils();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openAppStore() {
        OpenMarketCommand command = new OpenMarketCommand();

        viewCommands.beforeApply(command);
        // Returning before afterApply keeps this one-shot command queued, so a request to open the
        // store made while no view is attached is still carried out by the next view.
        if (hasNotView())
            return;
        for (RequiredUpdateView view : views) {
            view.openAppStore();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openChat() {
        OpenChatCommand command = new OpenChatCommand();

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (RequiredUpdateView view : views) {
            view.openChat();
        }
        viewCommands.afterApply(command);
    }

    public class ShowDevMenuButtonCommand extends ViewCommand<RequiredUpdateView> {
        ShowDevMenuButtonCommand() {
            // Add-to-end-single keeps only the newest command of this class in the queue, so a
            // view that attaches later still shows the dev-menu button, and shows it just once.
            super("showDevMenuButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RequiredUpdateView view) {
            view.showDevMenuView();
        }
    }

    public class OpenDevMenuCommand extends ViewCommand<RequiredUpdateView> {
        OpenDevMenuCommand() {
            // One-shot: the queue drops this command in afterApply after a view has run it, so a
            // view that reattaches does not reopen the test utilities.
            super("openDevMenu", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RequiredUpdateView view) {
            view.openTestUtils();
        }
    }

    public class OpenMarketCommand extends ViewCommand<RequiredUpdateView> {
        OpenMarketCommand() {
            super("openMarket", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RequiredUpdateView view) {
            view.openAppStore();
        }
    }

    public class OpenChatCommand extends ViewCommand<RequiredUpdateView> {
        OpenChatCommand() {
            super("openChat", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RequiredUpdateView view) {
            view.openChat();
        }
    }
}

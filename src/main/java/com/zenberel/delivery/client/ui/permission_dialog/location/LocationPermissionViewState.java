/*
 * Queues presenter calls for LocationPermissionView instances and forwards them, using the Moxy
 * MVP library. Each view method wraps its arguments in a ViewCommand, passes it to
 * viewCommands.beforeApply, calls the same method on every attached view, then passes it to
 * afterApply. With no view attached, the method returns right after beforeApply. The recorded
 * commands let a view that attaches later receive the texts already set and any pending settings
 * navigation.
 */
package com.zenberel.delivery.client.ui.permission_dialog.location;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LocationPermissionViewState extends MvpViewState<LocationPermissionView> implements LocationPermissionView {
    @Override
    public void setDeclineButtonText(String text) {
        SetDeclineButtonTextCommand setDeclineButtonTextCommand = new SetDeclineButtonTextCommand(text);
        // Recording the command before checking for views means it is kept even when nothing is
        // attached yet.
        viewCommands.beforeApply(setDeclineButtonTextCommand);

        // Returning here skips afterApply, so the command stays queued for replay when a view
        // attaches.
        if (hasNotView())
        {
            return;
        }

        for (LocationPermissionView view: views) {
            view.setDeclineButtonText(text);
        }

        // afterApply runs only after every view has received the call, which lets the command's
        // strategy update the queue.
        viewCommands.afterApply(setDeclineButtonTextCommand);
    }

    @Override
    public void setSettingsButtonText(String text) {
        SetAcceptButtonTextCommand setAcceptButtonTextCommand = new SetAcceptButtonTextCommand(text);
        viewCommands.beforeApply(setAcceptButtonTextCommand);

        if (hasNotView())
        {
            return;
        }

        for (LocationPermissionView view: views) {
            view.setSettingsButtonText(text);
        }

        viewCommands.afterApply(setAcceptButtonTextCommand);
    }

    @Override
    public void openSystemSettings() {
        NavigateToSettingsCommand navigateToSettingsCommand = new NavigateToSettingsCommand();
        // Under OneExecutionStateStrategy the command is removed in afterApply, so it waits in the
        // queue while no view is attached and is not replayed once delivered.
        viewCommands.beforeApply(navigateToSettingsCommand);

        if (hasNotView())
        {
            return;
        }

        for (LocationPermissionView view: views) {
            view.openSystemSettings();
        }

        viewCommands.afterApply(navigateToSettingsCommand);
    }

    @Override
    public void setTitle(String text) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(text);
        viewCommands.beforeApply(setTitleCommand);

        if (hasNotView())
        {
            return;
        }

        for (LocationPermissionView view: views) {
            view.setTitle(text);
        }

        viewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void setMessage(String text) {
        SetMessageCommand setMessageCommand = new SetMessageCommand(text);
        viewCommands.beforeApply(setMessageCommand);

        if (hasNotView())
        {
            return;
        }

        for (LocationPermissionView view: views) {
            view.setMessage(text);
        }

        viewCommands.afterApply(setMessageCommand);
    }

    public class SetDeclineButtonTextCommand extends ViewCommand<LocationPermissionView> {
        public final String text;

        SetDeclineButtonTextCommand(String text)
        {
            // AddToEndSingleStrategy keeps only the newest command of this class in the queue, so
            // repeated calls leave just the last text for replay.
            super("setDeclineButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(LocationPermissionView view) {
            view.setDeclineButtonText(this.text);
        }
    }

    /**
     * Created by setSettingsButtonText under the tag "setAcceptButtonText"; apply replays the
     * stored text through setSettingsButtonText.
     */
    public class SetAcceptButtonTextCommand extends ViewCommand<LocationPermissionView> {
        public final String text;

        SetAcceptButtonTextCommand(String text)
        {
            super("setAcceptButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(LocationPermissionView view) {
            view.setSettingsButtonText(this.text);
        }
    }

    public class NavigateToSettingsCommand extends ViewCommand<LocationPermissionView> {
        NavigateToSettingsCommand()
        {
            // One-execution strategy: the command stores no arguments and is dropped after it
            // reaches a view.
            super("navigateToSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LocationPermissionView view) {
            view.openSystemSettings();
        }
    }

    /**
     * Holds the title text and replays it with setTitle; as with the button commands, only the
     * latest one is kept.
     */
    public class SetTitleCommand extends ViewCommand<LocationPermissionView> {
        public final String text;

        SetTitleCommand(String text) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(LocationPermissionView view) {
            view.setTitle(this.text);
        }
    }

    public class SetMessageCommand extends ViewCommand<LocationPermissionView> {
        public final String text;

        SetMessageCommand(String text) {
            super("setMessage", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(LocationPermissionView view) {
            view.setMessage(this.text);
        }
    }
}

/*
 * Does the same job as the location dialog's view state, but for NotificationPermissionView under
 * Moxy. Each of the five view methods builds a command, registers it with beforeApply, forwards
 * the call to every attached view and then calls afterApply. With no view attached, the method
 * returns after registering, which leaves the command queued so a view that attaches later is
 * brought up to date. Newer text commands replace older ones of the same class, while the
 * permission request is delivered once.
 */
package com.zenberel.delivery.client.ui.permission_dialog.notification;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NotificationPermissionViewState extends MvpViewState<NotificationPermissionView> implements NotificationPermissionView {
    @Override
    public void setLaterButtonText(String text) {
        // setLaterButtonText reuses the SetDeclineButtonTextCommand name; its apply calls
        // setLaterButtonText again on replay.
        SetDeclineButtonTextCommand setDeclineButtonTextCommand = new SetDeclineButtonTextCommand(text);
        viewCommands.beforeApply(setDeclineButtonTextCommand);

        // The early return leaves afterApply uncalled, so the registered command survives until a
        // view attaches.
        if (hasNotView())
        {
            return;
        }

        for (NotificationPermissionView view: views) {
            view.setLaterButtonText(text);
        }

        viewCommands.afterApply(setDeclineButtonTextCommand);
    }

    @Override
    public void setTurnOnButtonText(String text) {
        SetAcceptButtonTextCommand setAcceptButtonTextCommand = new SetAcceptButtonTextCommand(text);
        viewCommands.beforeApply(setAcceptButtonTextCommand);

        if (hasNotView())
        {
            return;
        }

        for (NotificationPermissionView view: views) {
            view.setTurnOnButtonText(text);
        }

        viewCommands.afterApply(setAcceptButtonTextCommand);
    }

    @Override
    public void requestPermission() {
        // requestPermission is carried by NavigateToSettingsCommand, whose one-execution strategy
        // removes it from the queue in afterApply once a view has run it.
        NavigateToSettingsCommand navigateToSettingsCommand = new NavigateToSettingsCommand();
        viewCommands.beforeApply(navigateToSettingsCommand);

        if (hasNotView())
        {
            return;
        }

        // Each attached view runs requestPermission directly here, and afterApply then removes the
        // queued copy.
        for (NotificationPermissionView view: views) {
            view.requestPermission();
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

        for (NotificationPermissionView view: views) {
            view.setTitle(text);
        }

        viewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void setBodyText(String text) {
        SetMessageCommand setMessageCommand = new SetMessageCommand(text);
        viewCommands.beforeApply(setMessageCommand);

        if (hasNotView())
        {
            return;
        }

        for (NotificationPermissionView view: views) {
            view.setBodyText(text);
        }

        viewCommands.afterApply(setMessageCommand);
    }

    public class SetDeclineButtonTextCommand extends ViewCommand<NotificationPermissionView> {
        public final String text;

        SetDeclineButtonTextCommand(String text)
        {
            // AddToEndSingleStrategy drops any earlier command of this class, so only the newest
            // later-button text is replayed.
            super("setDeclineButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(NotificationPermissionView view) {
            view.setLaterButtonText(this.text);
        }
    }

    public class SetAcceptButtonTextCommand extends ViewCommand<NotificationPermissionView> {
        public final String text;

        SetAcceptButtonTextCommand(String text)
        {
            // Tagged "setAcceptButtonText", but it replays the turn-on button text through
            // setTurnOnButtonText.
            super("setAcceptButtonText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(NotificationPermissionView view) {
            view.setTurnOnButtonText(this.text);
        }
    }

    public class NavigateToSettingsCommand extends ViewCommand<NotificationPermissionView> {
        NavigateToSettingsCommand()
        {
            // Carries no arguments; apply simply repeats requestPermission on the view it is
            // replayed to.
            super("navigateToSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NotificationPermissionView view) {
            view.requestPermission();
        }
    }

    public class SetTitleCommand extends ViewCommand<NotificationPermissionView> {
        public final String text;

        SetTitleCommand(String text) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(NotificationPermissionView view) {
            view.setTitle(this.text);
        }
    }

    public class SetMessageCommand extends ViewCommand<NotificationPermissionView> {
        public final String text;

        SetMessageCommand(String text) {
            // Named for messages, but it replays the body text through setBodyText and keeps only
            // the newest value.
            super("setMessage", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(NotificationPermissionView view) {
            view.setBodyText(this.text);
        }
    }
}

/*
 * Moxy view state for the notification-settings screen. It records every view call as a command,
 * so attached views get the call now and views attached later get the recorded state. Each method
 * builds its command, passes it to viewCommands.beforeApply, forwards the call with the same
 * argument to each attached view, and finishes with afterApply. When no view is attached, the
 * method returns early and skips afterApply, so the command stays queued. Texts, the switch and
 * the progress indicator use add-to-end-single commands that keep the latest value per command
 * class, while messages, the editor dialog, its closing and the settings screen use one-shot
 * commands that are removed once run.
 */
package com.zenberel.delivery.client.ui.client_notification_settings;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ClientNotificationSettingsViewState extends MvpViewState<ClientNotificationSettingsView> implements ClientNotificationSettingsView {
    @Override
    public void setTariffText(CharSequence charSequence) {
        // setTariffText is recorded as DisplayWhitelabelDescriptionCommand, and its strategy keeps
        // one command of that class. Calling it with "A" and then "B" leaves only "B" queued for a
        // view that attaches later.
        DisplayWhitelabelDescriptionCommand command = new DisplayWhitelabelDescriptionCommand(charSequence);

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            view.setTariffText(charSequence);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        DisplayErrorCommand command = new DisplayErrorCommand(message);

        viewCommands.beforeApply(command);
        // Returning before afterApply leaves this one-shot message in the queue. The next view to
        // attach shows it once, and then the queue drops it.
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            // Each attached view gets the call, and afterApply runs once after the loop rather
            // than once per view.
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        DisplayTitleCommand command = new DisplayTitleCommand(charSequence);

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            view.setTitle(charSequence);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSwitchButtonText(CharSequence charSequence) {
        // setSwitchButtonText is recorded as DisplayEditWhitelabelCommand and setSubtitle as
        // DisplaySwitcherDescriptionCommand, so the two texts keep their latest values separately
        // in the queue.
        DisplayEditWhitelabelCommand command = new DisplayEditWhitelabelCommand(charSequence);

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            view.setSwitchButtonText(charSequence);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        DisplaySwitcherDescriptionCommand command = new DisplaySwitcherDescriptionCommand(charSequence);

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            view.setSubtitle(charSequence);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setWhitelabelSwitch(boolean checked) {
        // Only the newest value is kept: calling true and then false leaves one command holding
        // false, which is what a newly attached view applies.
        SetWhitelabelSwitchEnabledCommand command = new SetWhitelabelSwitchEnabledCommand(checked);

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            view.setWhitelabelSwitch(checked);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSenderNameEditor(String senderName) {
        // The sender name travels inside the command, so a view that attaches after this call
        // still opens the editor with that name, but only once.
        OpenWhitelabelDialogCommand command = new OpenWhitelabelDialogCommand(senderName);

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            view.showSenderNameEditor(senderName);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        DisplayWhitelabelLoadingProgressCommand command = new DisplayWhitelabelLoadingProgressCommand();

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideWhitelabelLoadingProgressCommand command = new HideWhitelabelLoadingProgressCommand();

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void closeDialog() {
        // A close issued while no view is attached waits in the queue until the next view
        // attaches, runs there, and is then removed.
        CloseWhiteLabelDialogCommand command = new CloseWhiteLabelDialogCommand();

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            view.closeDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWhitelabelSettings() {
        // Recorded as a one-shot command, so a view that attaches later does not receive
        // showWhitelabelSettings again.
        BackPressCommand command = new BackPressCommand();

        viewCommands.beforeApply(command);
        if (hasNotView())
            return;
        for (ClientNotificationSettingsView view : views) {
            view.showWhitelabelSettings();
        }
        viewCommands.afterApply(command);
    }

    public class SetWhitelabelSwitchEnabledCommand extends ViewCommand<ClientNotificationSettingsView> {
        /**
         * Final, so the queued command keeps the value from the call that created it.
         */
        public final boolean checked;

        SetWhitelabelSwitchEnabledCommand(boolean checked) {
            super("setWhitelabelSwitchEnabled", AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.setWhitelabelSwitch(this.checked);
        }
    }

    public class OpenWhitelabelDialogCommand extends ViewCommand<ClientNotificationSettingsView> {
        public final String senderName;

        OpenWhitelabelDialogCommand(String senderName) {
            super("openWhitelabelDialog", OneExecutionStateStrategy.class);
            this.senderName = senderName;
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.showSenderNameEditor(this.senderName);
        }
    }

    public class DisplayWhitelabelLoadingProgressCommand extends ViewCommand<ClientNotificationSettingsView> {
        DisplayWhitelabelLoadingProgressCommand() {
            // Show and hide are separate classes, so each keeps its own latest command and replay
            // follows their queue order. The calls show, hide, show leave hide then show queued,
            // so the progress ends up visible.
            super("displayWhitelabelLoadingProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.showProgress();
        }
    }

    public class HideWhitelabelLoadingProgressCommand extends ViewCommand<ClientNotificationSettingsView> {
        /**
         * Replaying this on attach hides the progress indicator unless a later show command
         * follows it in the queue.
         */
        HideWhitelabelLoadingProgressCommand() {
            super("hideWhitelabelLoadingProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.hideProgress();
        }
    }

    public class DisplayErrorCommand extends ViewCommand<ClientNotificationSettingsView> {
        /**
         * Passed to the view as given, with no null or empty check.
         */
        public final String message;

        DisplayErrorCommand(String message) {
            super("displayError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.showMessage(this.message);
        }
    }

    public class CloseWhiteLabelDialogCommand extends ViewCommand<ClientNotificationSettingsView> {
        CloseWhiteLabelDialogCommand() {
            super("closeWhiteLabelDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.closeDialog();
        }
    }

    public class DisplayTitleCommand extends ViewCommand<ClientNotificationSettingsView> {
        /**
         * Stores the reference as passed, so a mutable CharSequence changed later is replayed with
         * its new contents.
         */
        public final CharSequence title;

        DisplayTitleCommand(CharSequence title) {
            super("displayTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.setTitle(this.title);
        }
    }

    public class DisplayWhitelabelDescriptionCommand extends ViewCommand<ClientNotificationSettingsView> {
        public final CharSequence description;

        DisplayWhitelabelDescriptionCommand(CharSequence description) {
            super("displayWhitelabelDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.setTariffText(this.description);
        }
    }

    public class DisplaySwitcherDescriptionCommand extends ViewCommand<ClientNotificationSettingsView> {
        public final CharSequence description;

        DisplaySwitcherDescriptionCommand(CharSequence description) {
            super("displaySwitcherDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.setSubtitle(this.description);
        }
    }

    public class DisplayEditWhitelabelCommand extends ViewCommand<ClientNotificationSettingsView> {
        /**
         * Holds the text for setSwitchButtonText, and apply hands it back unchanged.
         */
        public final CharSequence sender;

        DisplayEditWhitelabelCommand(CharSequence sender) {
            super("displayEditWhitelabel", AddToEndSingleStrategy.class);
            this.sender = sender;
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.setSwitchButtonText(this.sender);
        }
    }

    public class BackPressCommand extends ViewCommand<ClientNotificationSettingsView> {
        BackPressCommand() {
            // The string is the command's tag and differs from the view method it replays. The
            // one-shot strategy removes the command from the queue after a view runs it.
            super("backPress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientNotificationSettingsView view) {
            view.showWhitelabelSettings();
        }
    }
}

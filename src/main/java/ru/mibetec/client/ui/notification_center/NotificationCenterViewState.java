/*
 * Mirrors every NotificationCenterView call as a Moxy ViewCommand. Each method builds its command
 * and passes it to viewCommands.beforeApply. It then forwards the call to every attached view and
 * calls afterApply, or returns early when no view is attached so the queue alone carries the
 * command to the next view. Command classes pair show and hide calls under a shared tag with
 * AddToEndSingleTagStrategy, so only the latest of each pair survives. Plain setters use
 * AddToEndSingleStrategy and keep their latest call per class, and opening notification details
 * runs once.
 */
package ru.mibetec.client.ui.notification_center;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NotificationCenterViewState extends MvpViewState<NotificationCenterView> implements NotificationCenterView  {
    @Override
    public void scrollToCategory(int pageIndex)
    {
        // SelectPageCommand replays scrollToCategory. AddToEndSingleStrategy keeps only its latest
        // instance, so a view attaching after scrollToCategory(1) then scrollToCategory(3) is
        // scrolled only to 3.
        NotificationCenterViewState.SelectPageCommand command = new NotificationCenterViewState.SelectPageCommand(pageIndex);
        viewCommands.beforeApply(command);

        // With no view attached, the loop and afterApply are skipped. For the AddToEnd strategies
        // that changes nothing, as beforeApply has already queued the command for replay.
        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.scrollToCategory(pageIndex);
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void highlightCategory(int tabIndex)
    {
        // SelectTabCommand replays highlightCategory. As its own class it is kept apart from the
        // page command, so a new view gets both the latest page index and the latest tab index.
        NotificationCenterViewState.SelectTabCommand command = new NotificationCenterViewState.SelectTabCommand(tabIndex);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.highlightCategory(tabIndex);
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void showSubtitle(String caption)
    {
        // SetNoConnectionCaptionCommand carries the caption and replays showSubtitle with it; only
        // the latest caption stays queued.
        NotificationCenterViewState.SetNoConnectionCaptionCommand command = new NotificationCenterViewState.SetNoConnectionCaptionCommand(caption);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.showSubtitle(caption);
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void showLoadingProgress()
    {
        // showLoadingProgress is stored as HideLoadingProgressCommand, whose apply calls
        // showLoadingProgress. It shares the loadingProgress tag with the hideLoadingProgress
        // command, so showLoadingProgress followed by hideLoadingProgress leaves only the hide
        // command queued.
        NotificationCenterViewState.HideLoadingProgressCommand command = new NotificationCenterViewState.HideLoadingProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.showLoadingProgress();
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void showNotificationDetails(long notificationId)
    {
        // OpenNotificationDetailsCommand uses OneExecutionStateStrategy: afterApply removes it
        // once it has run, so a view that attaches later does not open the details again.
        NotificationCenterViewState.OpenNotificationDetailsCommand command = new NotificationCenterViewState.OpenNotificationDetailsCommand(notificationId);
        viewCommands.beforeApply(command);

        // When no view is attached, returning before afterApply leaves the details command queued.
        // The next view to attach then opens notificationId once, after which the command is
        // dropped.
        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.showNotificationDetails(notificationId);
        }

        // afterApply comes after the loop, so the details command leaves the queue only after
        // every attached view has received it.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideSelectedCategory()
    {
        // ShowTitleStateCommand replays hideSelectedCategory and shares the titleState tag with
        // HideTitleStateCommand, so calls of hideSelectedCategory and hideTitleState replace each
        // other in the queue.
        NotificationCenterViewState.ShowTitleStateCommand command = new NotificationCenterViewState.ShowTitleStateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.hideSelectedCategory();
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void highlightUnreadCategory(int tabIndex)
    {
        // Only the latest HighlightUnreadTabCommand is kept, so highlightUnreadCategory(0) then
        // highlightUnreadCategory(2) replays just index 2 to a new view.
        NotificationCenterViewState.HighlightUnreadTabCommand command = new NotificationCenterViewState.HighlightUnreadTabCommand(tabIndex);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.highlightUnreadCategory(tabIndex);
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void hideTitleState()
    {
        // HideTitleStateCommand replays hideTitleState and removes any queued
        // ShowTitleStateCommand under the shared titleState tag.
        NotificationCenterViewState.HideTitleStateCommand command = new NotificationCenterViewState.HideTitleStateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.hideTitleState();
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void showNoConnection()
    {
        // NoConnectionCommand and NoConnectionAltCommand share the noConnection tag. After
        // showNoConnection then hideNoConnection, a view that attaches afterwards runs only
        // hideNoConnection.
        NotificationCenterViewState.NoConnectionCommand command = new NotificationCenterViewState.NoConnectionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.showNoConnection();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRetryAction()
    {
        // Stored as ExitCommand, whose apply calls showRetryAction. AddToEndSingleStrategy
        // replaces by class rather than by the exit tag, so at most one retry command is queued.
        NotificationCenterViewState.ExitCommand command = new NotificationCenterViewState.ExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.showRetryAction();
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void hideNoConnection()
    {
        // NoConnectionAltCommand replays hideNoConnection and clears a queued showNoConnection
        // command under the same tag.
        NotificationCenterViewState.NoConnectionAltCommand command = new NotificationCenterViewState.NoConnectionAltCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.hideNoConnection();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingProgress()
    {
        // ShowLoadingProgressCommand replays hideLoadingProgress and replaces any queued
        // showLoadingProgress command under the shared loadingProgress tag.
        NotificationCenterViewState.ShowLoadingProgressCommand command = new NotificationCenterViewState.ShowLoadingProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.hideLoadingProgress();
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void showTabs()
    {
        // ShowTabsCommand and TabsStateCommand share the tabs tag, so after showTabs, hideTabs,
        // showTabs only one ShowTabsCommand remains queued.
        NotificationCenterViewState.ShowTabsCommand command = new NotificationCenterViewState.ShowTabsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.showTabs();
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void hideTabs()
    {
        // TabsStateCommand replays hideTabs and drops a queued ShowTabsCommand, so a view
        // attaching after hideTabs starts with its tabs hidden.
        NotificationCenterViewState.TabsStateCommand command = new NotificationCenterViewState.TabsStateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.hideTabs();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setTabsEnabled(boolean enabled)
    {
        // InitPagesCommand carries the enabled flag and replays setTabsEnabled; only the latest
        // flag survives in the queue.
        NotificationCenterViewState.InitPagesCommand command = new NotificationCenterViewState.InitPagesCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.setTabsEnabled(enabled);
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void scrollToTabIndex(int tabIndex)
    {
        // RemoveHighlightFromTabCommand replays scrollToTabIndex with the same index. It is a
        // separate class from SelectTabCommand, so each keeps its own latest index.
        NotificationCenterViewState.RemoveHighlightFromTabCommand command = new NotificationCenterViewState.RemoveHighlightFromTabCommand(tabIndex);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.scrollToTabIndex(tabIndex);
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void setTitle(String title)
    {
        // Only the latest SetTitleCommand stays queued, so a newly attached view receives just the
        // last title set.
        NotificationCenterViewState.SetTitleCommand command = new NotificationCenterViewState.SetTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NotificationCenterView view : views)
        {
            view.setTitle(title);
        }

        viewCommands.afterApply(command);

    }

    public class ExitCommand extends ViewCommand<NotificationCenterView>
    {
        ExitCommand() {
            super("exit", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.showRetryAction();
        }
    }

    public class NoConnectionCommand extends ViewCommand<NotificationCenterView>
    {
        NoConnectionCommand()
        {
            // Under AddToEndSingleTagStrategy the tag string, not the class, decides replacement.
            // Changing it here without also changing NoConnectionAltCommand would let both
            // commands pile up in the queue.
            super("noConnection", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.showNoConnection();
        }
    }

    public class NoConnectionAltCommand extends ViewCommand<NotificationCenterView>
    {
        NoConnectionAltCommand()
        {
            super("noConnection", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.hideNoConnection();
        }
    }

    public class SetNoConnectionCaptionCommand extends ViewCommand<NotificationCenterView>
    {
        public final String caption;

        SetNoConnectionCaptionCommand(String caption)
        {
            super("setNoConnectionCaption", AddToEndSingleStrategy.class);
            this.caption = caption;
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.showSubtitle(caption);
        }
    }

    /**
     * Holds the notification id, so a deferred replay opens the same notification that was
     * requested.
     */
    public class OpenNotificationDetailsCommand extends ViewCommand<NotificationCenterView>
    {
        public final long notificationId;

        OpenNotificationDetailsCommand(long notificationId)
        {
            super("openNotificationDetails", OneExecutionStateStrategy.class);
            this.notificationId = notificationId;
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.showNotificationDetails(notificationId);
        }
    }

    public class RemoveHighlightFromTabCommand extends ViewCommand<NotificationCenterView>
    {
        public final int tabIndex;

        RemoveHighlightFromTabCommand(int tabIndex)
        {
            super("removeHighlightFromTab", AddToEndSingleStrategy.class);
            this.tabIndex = tabIndex;
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.scrollToTabIndex(tabIndex);
        }
    }

    public class HighlightUnreadTabCommand extends ViewCommand<NotificationCenterView>
    {
        public final int tabIndex;

        HighlightUnreadTabCommand(int tabIndex)
        {
            super("highLightUnreadTab", AddToEndSingleStrategy.class);
            this.tabIndex = tabIndex;
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.highlightUnreadCategory(tabIndex);
        }
    }

    public class SelectTabCommand extends ViewCommand<NotificationCenterView>
    {
        public final int tabIndex;

        SelectTabCommand(int tabIndex)
        {
            super("selectTab", AddToEndSingleStrategy.class);
            this.tabIndex = tabIndex;
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.highlightCategory(tabIndex);
        }
    }

    public class SelectPageCommand extends ViewCommand<NotificationCenterView>
    {
        public final int pageIndex;

        SelectPageCommand(int pageIndex)
        {
            super("selectPage", AddToEndSingleStrategy.class);
            this.pageIndex = pageIndex;
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.scrollToCategory(pageIndex);
        }
    }

    public class InitPagesCommand extends ViewCommand<NotificationCenterView>
    {
        public final boolean enabled;

        InitPagesCommand(boolean enabled)
        {
            super("initPages", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.setTabsEnabled(enabled);
        }
    }

    public class ShowTabsCommand extends ViewCommand<NotificationCenterView>
    {
        ShowTabsCommand()
        {
            super("tabs", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.showTabs();
        }
    }

    public class TabsStateCommand extends ViewCommand<NotificationCenterView>
    {
        TabsStateCommand() {
            super("tabs", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.hideTabs();
        }
    }

    public class ShowLoadingProgressCommand extends ViewCommand<NotificationCenterView>
    {
        ShowLoadingProgressCommand() {
            // This tag must equal HideLoadingProgressCommand's for the two loading-progress
            // commands to replace each other.
            super("loadingProgress", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.hideLoadingProgress();
        }
    }

    public class HideLoadingProgressCommand extends ViewCommand<NotificationCenterView>
    {
        HideLoadingProgressCommand() {
            super("loadingProgress", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.showLoadingProgress();
        }
    }

    public class ShowTitleStateCommand extends ViewCommand<NotificationCenterView>
    {
        ShowTitleStateCommand()
        {
            super("titleState", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.hideSelectedCategory();
        }
    }

    public class HideTitleStateCommand extends ViewCommand<NotificationCenterView>
    {
        HideTitleStateCommand() {
            super("titleState", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.hideTitleState();
        }
    }

    public class SetTitleCommand extends ViewCommand<NotificationCenterView>
    {
        public final String title;

        SetTitleCommand(String title)
        {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(NotificationCenterView view)
        {
            view.setTitle(title);
        }
    }
}

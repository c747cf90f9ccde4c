/*
 * Queues every CloudTipsView call as a Moxy ViewCommand and forwards it to each attached view.
 * Each method hands its command to viewCommands.beforeApply first and stops there when no view is
 * attached, so the queue alone carries the command to the next view. All four commands use
 * AddToEndSingleStrategy, so the queue holds at most one command of each class, the most recent.
 */
package ru.mibetec.client.ui.cloudtips;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class CloudTipsViewState extends MvpViewState<CloudTipsView> implements CloudTipsView {
    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        // Returning before afterApply loses nothing here: AddToEndSingleStrategy keeps the command
        // queued either way, and the attach replay then applies it.
        if (hasNotView()) return;

        for (CloudTipsView view : views)
        {
            view.hideLoading();
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void showError(String errorMessage)
    {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CloudTipsView view : views)
        {
            view.showError(errorMessage);
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void loadUrl(String url)
    {
        LoadUrlCommand command = new LoadUrlCommand(url);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CloudTipsView view : views)
        {
            view.loadUrl(url);
        }

        viewCommands.afterApply(command);

    }

    @Override
    public void showLoading()
    {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CloudTipsView view : views)
        {
            view.showLoading();
        }

        viewCommands.afterApply(command);

    }

    public class ShowErrorCommand extends ViewCommand<CloudTipsView>
    {
        public final String errorMessage;

        ShowErrorCommand(String errorMessage)
        {
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(CloudTipsView view)
        {
            view.showError(errorMessage);
        }
    }

    /**
     * ShowLoadingCommand and HideLoadingCommand are separate classes, so after showLoading then
     * hideLoading both stay queued. A newly attached view replays them in that order and ends with
     * loading hidden.
     */
    public class HideLoadingCommand extends ViewCommand<CloudTipsView>
    {
        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CloudTipsView view)
        {
            view.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CloudTipsView>
    {
        ShowLoadingCommand()
        {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CloudTipsView view)
        {
            view.showLoading();
        }
    }

    public class LoadUrlCommand extends ViewCommand<CloudTipsView>
    {
        public final String url;

        LoadUrlCommand(String url)
        {
            // The latest url replaces any earlier queued LoadUrlCommand, so a view attaching after
            // loadUrl("a") and loadUrl("b") is only called with "b".
            super("loadUrl", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(CloudTipsView view)
        {
            view.loadUrl(url);
        }
    }
}

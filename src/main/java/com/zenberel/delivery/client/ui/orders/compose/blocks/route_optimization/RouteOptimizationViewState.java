/*
 * Lets the route optimization presenter drive ComposeOrderRouteOptimizationView while views come
 * and go. Every method records a command in the queue and returns early if no view is attached.
 * Otherwise it calls each attached view and marks the command applied. The hide-progress,
 * checkbox, summary, progress state and action button commands use AddToEndSingleStrategy and are
 * replayed to re-attached views. showLoading uses OneExecutionStateStrategy and reaches a view
 * once.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RouteOptimizationViewState extends MvpViewState<ComposeOrderRouteOptimizationView> implements ComposeOrderRouteOptimizationView {

  @Override
    public void hideProgress() {
        HideOptimizationDialogCommand hideOptimizationDialogCommand = new HideOptimizationDialogCommand();
        // The command is queued before the view check, so hiding progress while no view is
        // attached still takes effect when a view attaches.
        viewCommands.beforeApply(hideOptimizationDialogCommand);

        if (hasNotView()) return;

        for (ComposeOrderRouteOptimizationView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideOptimizationDialogCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderRouteOptimizationView#hideProgress()}
     */
    public class HideOptimizationDialogCommand extends ViewCommand<ComposeOrderRouteOptimizationView> {
   
        HideOptimizationDialogCommand() {
            super("hideOptimizationDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderRouteOptimizationView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void setCheckboxChecked(boolean checked) {
        // checked is stored in the command's enabled field, and apply passes it back unchanged.
        SetOptimizationToggleEnabledCommand setOptimizationToggleEnabledCommand = new SetOptimizationToggleEnabledCommand(checked);
        viewCommands.beforeApply(setOptimizationToggleEnabledCommand);

        if (hasNotView()) return;

        for (ComposeOrderRouteOptimizationView view : views) {
            view.setCheckboxChecked(checked);
        }

        viewCommands.afterApply(setOptimizationToggleEnabledCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderRouteOptimizationView#setCheckboxChecked(boolean)}
     */
    public class SetOptimizationToggleEnabledCommand extends ViewCommand<ComposeOrderRouteOptimizationView> {
   
        public final boolean enabled;

        SetOptimizationToggleEnabledCommand(boolean enabled) {
            // Only the last checkbox value is kept, so a re-attached view shows the current state.
            super("setOptimizationToggleEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ComposeOrderRouteOptimizationView mvpView) {
            mvpView.setCheckboxChecked(enabled);
        }
    }

    @Override
    public void showLoading() {
        DisplayOptimizationDialogCommand displayOptimizationDialogCommand = new DisplayOptimizationDialogCommand();
        viewCommands.beforeApply(displayOptimizationDialogCommand);

        if (hasNotView()) return;

        for (ComposeOrderRouteOptimizationView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(displayOptimizationDialogCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderRouteOptimizationView#showLoading()}
     */
    public class DisplayOptimizationDialogCommand extends ViewCommand<ComposeOrderRouteOptimizationView> {
   
        DisplayOptimizationDialogCommand() {
            // Queue order decides what a view sees on attach. If showLoading and then hideProgress
            // are called while no view is attached, the view gets loading and then hide. After
            // delivery the loading command leaves the queue, so a later re-attach replays only the
            // hide.
            super("displayOptimizationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComposeOrderRouteOptimizationView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void showSummary(String routeOptimizationPrice, String waypoints, boolean show) {
        // firstValue carries routeOptimizationPrice, secondValue carries waypoints, and enabled
        // carries the show flag.
        DisplayRouteOptimizationStateCommand displayRouteOptimizationStateCommand = new DisplayRouteOptimizationStateCommand(routeOptimizationPrice, waypoints, show);
        viewCommands.beforeApply(displayRouteOptimizationStateCommand);

        if (hasNotView()) return;

        for (ComposeOrderRouteOptimizationView view : views) {
            view.showSummary(routeOptimizationPrice, waypoints, show);
        }

        viewCommands.afterApply(displayRouteOptimizationStateCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderRouteOptimizationView#showSummary(String, String, boolean)}
     */
    public class DisplayRouteOptimizationStateCommand extends ViewCommand<ComposeOrderRouteOptimizationView> {
   
        public final String firstValue;
        public final String secondValue;
        public final boolean enabled;

        DisplayRouteOptimizationStateCommand(String firstValue, String secondValue, boolean enabled) {
            // The newest summary replaces any earlier one, so after two calls with different
            // prices only the second price is replayed.
            super("displayRouteOptimizationState", AddToEndSingleStrategy.class);
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.enabled = enabled;
        }

        @Override
        public void apply(ComposeOrderRouteOptimizationView mvpView) {
            mvpView.showSummary(firstValue, secondValue, enabled);
        }
    }

    @Override
    public void showProgressState(OptimizeRouteProgressDialogFragment.ProgressState state) {
        DisplayOptimizationDialogStateCommand displayOptimizationDialogStateCommand = new DisplayOptimizationDialogStateCommand(state);
        viewCommands.beforeApply(displayOptimizationDialogStateCommand);

        if (hasNotView()) return;

        for (ComposeOrderRouteOptimizationView view : views) {
            view.showProgressState(state);
        }

        viewCommands.afterApply(displayOptimizationDialogStateCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderRouteOptimizationView#showProgressState(OptimizeRouteProgressDialogFragment.ProgressState)}
     */
    public class DisplayOptimizationDialogStateCommand extends ViewCommand<ComposeOrderRouteOptimizationView> {
   
        public final OptimizeRouteProgressDialogFragment.ProgressState state;

        DisplayOptimizationDialogStateCommand(OptimizeRouteProgressDialogFragment.ProgressState state) {
            // Only the latest ProgressState is replayed; earlier states are removed from the
            // queue.
            super("displayOptimizationDialogState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ComposeOrderRouteOptimizationView mvpView) {
            mvpView.showProgressState(state);
        }
    }

    @Override
    public void hideActionButton() {
        // hideActionButton and showActionButton use separate command kinds, so each keeps its own
        // latest entry and both may be replayed. They replay in the order they were last issued.
        HideBottomPaddingCommand hideBottomPaddingCommand = new HideBottomPaddingCommand();
        viewCommands.beforeApply(hideBottomPaddingCommand);

        if (hasNotView()) return;

        for (ComposeOrderRouteOptimizationView view : views) {
            view.hideActionButton();
        }

        viewCommands.afterApply(hideBottomPaddingCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderRouteOptimizationView#hideActionButton()}
     */
    public class HideBottomPaddingCommand extends ViewCommand<ComposeOrderRouteOptimizationView> {
   
        HideBottomPaddingCommand() {
            super("hideBottomPadding", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderRouteOptimizationView mvpView) {
            mvpView.hideActionButton();
        }
    }

    @Override
    public void showActionButton() {
        ShowBottomPaddingCommand showBottomPaddingCommand = new ShowBottomPaddingCommand();
        viewCommands.beforeApply(showBottomPaddingCommand);

        if (hasNotView()) return;

        for (ComposeOrderRouteOptimizationView view : views) {
            view.showActionButton();
        }

        viewCommands.afterApply(showBottomPaddingCommand);
    }

  /**
     * Класс, релиализующий команду вызова {@link ComposeOrderRouteOptimizationView#showActionButton()}
     */
    public class ShowBottomPaddingCommand extends ViewCommand<ComposeOrderRouteOptimizationView> {
   
        ShowBottomPaddingCommand() {
            // Calling showActionButton again moves its command behind any hide command. For
            // example, hide, show, hide leaves the queue as show then hide, so a re-attached view
            // ends with the button hidden.
            super("showBottomPadding", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ComposeOrderRouteOptimizationView mvpView) {
            mvpView.showActionButton();
        }
    }
}

/*
 * Implements the view interface on the presenter's side: each method wraps its action in a
 * command, has the command queue record it, runs it on every attached view, and then reports it
 * applied to the queue.
 */
package ru.mibetec.base.ui.trivial;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of the bottom panel flow. Both commands run once and are not replayed.
 */
public class TrivialBottomPanelFlowViewState extends MvpViewState<TrivialBottomPanelFlowView> implements TrivialBottomPanelFlowView {
  @Override
  public void dismiss() {
    DismissCommand command = new DismissCommand();
    viewCommands.beforeApply(command);
    // With no view attached the method returns before afterApply, so the command stays in the
    // queue.
    if (hasNotView()) {
      return;
    }

    for (TrivialBottomPanelFlowView view : views) {
      view.dismiss();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void expand() {
    ExpandCommand command = new ExpandCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (TrivialBottomPanelFlowView view : views) {
      view.expand();
    }

    viewCommands.afterApply(command);
  }

  public class DismissCommand extends ViewCommand<TrivialBottomPanelFlowView> {
    DismissCommand() {
      // The tag and strategy class passed here decide how the queue keeps and drops this command.
      super("dismiss", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TrivialBottomPanelFlowView mvpView) {
      mvpView.dismiss();
    }
  }

  public class ExpandCommand extends ViewCommand<TrivialBottomPanelFlowView> {
    ExpandCommand() {
      super("expand", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(TrivialBottomPanelFlowView mvpView) {
      mvpView.expand();
    }
  }
}

/*
 * Sits between a presenter and any attached DetailOrderErrorView, recording each call as a command
 * and forwarding it, so that views attaching later can have it replayed. Each method wraps its
 * argument in a command, registers it with viewCommands.beforeApply, forwards the call to every
 * current view, and then calls afterApply. Both commands use AddToEndSingleStrategy under separate
 * tags, so the queue keeps only the latest message and the latest retry text.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.error;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DetailOrderErrorV2ViewState
    extends MvpViewState<DetailOrderErrorView> implements DetailOrderErrorView {

  @Override
  public void showMessage(String message) {
    SetErrorMessageCommand setErrorMessageCommand = new SetErrorMessageCommand(message);
    // The command is registered before the no-view check, so a message sent while no view is
    // attached is still stored for replay.
    this.viewCommands.beforeApply(setErrorMessageCommand);

    if (this.hasNotView()) {
      return;
    }

    Iterator<DetailOrderErrorView> iterator = this.views.iterator();

    while (iterator.hasNext()) {
      DetailOrderErrorView view = iterator.next();
      view.showMessage(message);
    }

    // afterApply is reached only when at least one view received the call, because the early
    // return skips it.
    this.viewCommands.afterApply(setErrorMessageCommand);
  }

  @Override
  public void showRetryButtonText(String text) {
    SetRetryButtonTextCommand setRetryButtonTextCommand = new SetRetryButtonTextCommand(text);
    this.viewCommands.beforeApply(setRetryButtonTextCommand);

    if (this.hasNotView()) {
      return;
    }

    Iterator<DetailOrderErrorView> iterator = this.views.iterator();

    while (iterator.hasNext()) {
      DetailOrderErrorView view = iterator.next();
      view.showRetryButtonText(text);
    }

    this.viewCommands.afterApply(setRetryButtonTextCommand);
  }

  public class SetErrorMessageCommand extends ViewCommand<DetailOrderErrorView> {
    public final String message;

    SetErrorMessageCommand(String message) {
      // AddToEndSingleStrategy uses this tag to find the earlier command to replace. It must
      // differ from the retry-text tag, or the two commands would evict each other.
      super("showMessage", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(DetailOrderErrorView view) {
      view.showMessage(message);
    }
  }

  public class SetRetryButtonTextCommand extends ViewCommand<DetailOrderErrorView> {
    public final String text;

    SetRetryButtonTextCommand(String text) {
      super("showRetryButtonText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(DetailOrderErrorView view) {
      view.showRetryButtonText(text);
    }
  }
}

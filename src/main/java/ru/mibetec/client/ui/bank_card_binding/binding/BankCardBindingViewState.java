/*
 * Routes error, success, URL and title updates to every attached BankCardBindingView and records
 * each as a Moxy command for views that attach later. Errors and successes use
 * OneExecutionStateStrategy, so each is applied once and then dropped. URL and title use
 * AddToEndSingleStrategy, which keeps only the latest of each kind to replay. Every method runs
 * beforeApply, returns early when there are no views, and otherwise calls all views before
 * afterApply.
 */
package ru.mibetec.client.ui.bank_card_binding.binding;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BankCardBindingViewState extends MvpViewState<BankCardBindingView>
    implements BankCardBindingView {

  @Override public void showError(String message) {
    ShowFailureMessageCommand command =
        new ShowFailureMessageCommand(message);
    this.viewCommands.beforeApply(command);

    // Returning here leaves the command queued from beforeApply, so it is applied when a view
    // attaches; two errors raised while detached are both kept, in order.
    if (hasNotView()) {
      return;
    }

    for (BankCardBindingView view : this.views) {
      view.showError(message);
    }

    this.viewCommands.afterApply(command);
  }

  public class ShowFailureMessageCommand extends ViewCommand<BankCardBindingView> {
    public final String message;

    ShowFailureMessageCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);

      this.message = message;
    }

    @Override
    public void apply(BankCardBindingView mvpView) {
      mvpView.showError(message);
    }
  }

  @Override
  public void showSuccess(String message) {
    ShowSuccessMessageCommand command = new ShowSuccessMessageCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (BankCardBindingView view : views) {
      view.showSuccess(message);
    }

    viewCommands.afterApply(command);
  }

  public class ShowSuccessMessageCommand extends ViewCommand<BankCardBindingView> {
    public final String message;

    ShowSuccessMessageCommand(String message) {
      super("showSuccess", OneExecutionStateStrategy.class);

      this.message = message;
    }

    @Override
    public void apply(BankCardBindingView mvpView) {
      mvpView.showSuccess(message);
    }
  }

  @Override
  public void loadUrl(String url) {
    // If loadUrl("a") and loadUrl("b") arrive while no view is attached, only the b command stays
    // queued, so the reattached view loads b once.
    LoadUrlCommand command = new LoadUrlCommand(url);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (BankCardBindingView view : views) {
      view.loadUrl(url);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setTitle(String title) {
    SetTitleCommand command = new SetTitleCommand(title);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (BankCardBindingView view : views) {
      view.setTitle(title);
    }

    viewCommands.afterApply(command);
  }

  public class LoadUrlCommand extends ViewCommand<BankCardBindingView> {
    public final String url;

    LoadUrlCommand(String url) {
      super("loadUrl", AddToEndSingleStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(BankCardBindingView mvpView) {
      mvpView.loadUrl(url);
    }
  }

  public class SetTitleCommand extends ViewCommand<BankCardBindingView> {
    public final String title;

    SetTitleCommand(String title) {
      // This is a separate class from LoadUrlCommand, so the command is replaced only by later
      // setTitle calls, never by loadUrl.
      super("setTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(BankCardBindingView mvpView) {
      mvpView.setTitle(title);
    }
  }
}

/*
 * Relays presenter calls to every attached TopUpPaymentView and records each call as a command in
 * viewCommands, so a view that attaches later still receives it. showError and showSuccess use
 * OneExecutionStateStrategy, while loadUrl and setTitle keep only their latest value under
 * AddToEndSingleStrategy.
 */
package ru.mibetec.client.ui.top_up.payment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TopUpPaymentViewState extends MvpViewState<TopUpPaymentView> implements TopUpPaymentView {

  @Override
  public void showError(String message) {
    ShowFailureMessageCommand showErrorCommand = new ShowFailureMessageCommand(message);
    // Under OneExecutionStateStrategy, beforeApply queues the message and afterApply removes it
    // once it has been shown.
    viewCommands.beforeApply(showErrorCommand);

    // If no view is attached, this return skips afterApply, so the error stays queued, is shown
    // once when a view attaches, and is then dropped.
    if (hasNotView()) return;

    for (TopUpPaymentView view : views) {
      view.showError(message);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showSuccess(String message) {
    ShowSuccessMessageCommand showSuccessCommand = new ShowSuccessMessageCommand(message);
    viewCommands.beforeApply(showSuccessCommand);

    if (hasNotView()) return;

    for (TopUpPaymentView view : views) {
      view.showSuccess(message);
    }

    viewCommands.afterApply(showSuccessCommand);
  }

  @Override
  public void loadUrl(String url) {
    // AddToEndSingleStrategy drops any earlier LoadUrlCommand, so a view that attaches after
    // loadUrl("a") and loadUrl("b") loads only "b".
    LoadUrlCommand loadUrlCommand = new LoadUrlCommand(url);
    viewCommands.beforeApply(loadUrlCommand);

    if (hasNotView()) return;

    for (TopUpPaymentView view : views) {
      view.loadUrl(url);
    }

    viewCommands.afterApply(loadUrlCommand);
  }

  @Override
  public void setTitle(String title) {
    SetTitleCommand setTitleCommand = new SetTitleCommand(title);
    viewCommands.beforeApply(setTitleCommand);

    if (hasNotView()) return;

    for (TopUpPaymentView view : views) {
      view.setTitle(title);
    }

    viewCommands.afterApply(setTitleCommand);
  }

  /**
   * Carries the message for showError; the "showFailureMessage" tag plays no part in
   * OneExecutionStateStrategy.
   */
  public class ShowFailureMessageCommand extends ViewCommand<TopUpPaymentView> {
    public final String message;

    ShowFailureMessageCommand(String message) {
      super("showFailureMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(TopUpPaymentView mvpView) {
      mvpView.showError(message);
    }
  }

  public class LoadUrlCommand extends ViewCommand<TopUpPaymentView> {
    public final String url;

    LoadUrlCommand(String url) {
      super("loadUrl", AddToEndSingleStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(TopUpPaymentView mvpView) {
      mvpView.loadUrl(url);
    }
  }

  public class SetTitleCommand extends ViewCommand<TopUpPaymentView> {
    public final String title;

    SetTitleCommand(String title) {
      super("setTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(TopUpPaymentView mvpView) {
      mvpView.setTitle(title);
    }
  }

  /**
   * This command is queued only until it is delivered; unlike SetTitleCommand, it is not replayed
   * to a view that attaches after it ran.
   */
  public class ShowSuccessMessageCommand extends ViewCommand<TopUpPaymentView> {
    public final String message;

    ShowSuccessMessageCommand(String message) {
      super("showSuccessMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(TopUpPaymentView mvpView) {
      mvpView.showSuccess(message);
    }
  }
}

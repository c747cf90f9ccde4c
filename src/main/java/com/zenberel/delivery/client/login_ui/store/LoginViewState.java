/*
 * Moxy view state for the login screen. Each view call becomes a ViewCommand that is queued in
 * viewCommands and, when views are attached, forwarded to every one of them. The strategy given to
 * each command decides what stays in the queue for replay to a view that attaches later. Hints,
 * restore-password text and password visibility keep only their latest value. Submit
 * enable/disable and loading show/hide each share a tag, so the newer command of a pair wins.
 * Success, error and email text are dropped from the queue once delivered.
 */
package com.zenberel.delivery.client.login_ui.store;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoginViewState extends MvpViewState<LoginStoreView>
    implements LoginStoreView {

  public class SetRestorePasswordTextCommand extends ViewCommand<LoginStoreView> {
    public final String text;

    SetRestorePasswordTextCommand(String text) {
      // Only the newest text is kept for replay.
      super("setRestorePasswordText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.setRestorePasswordText(text);
    }
  }

  @Override
  public void setRestorePasswordText(String text) {
    SetRestorePasswordTextCommand command = new SetRestorePasswordTextCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.setRestorePasswordText(text);
    }
    viewCommands.afterApply(command);
  }

  public class ShowSuccessMessageCommand extends ViewCommand<LoginStoreView> {
    public final String message;

    ShowSuccessMessageCommand(String message) {
      // OneExecutionStateStrategy removes this command from the queue in afterApply, so a message
      // already shown is not shown again when a view reattaches.
      super("showSuccessMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.showSuccess(message);
    }
  }

  @Override
  public void showSuccess(String s) {
    ShowSuccessMessageCommand command = new ShowSuccessMessageCommand(s);
    viewCommands.beforeApply(command);
    // Returning here skips afterApply, so a message posted while no view is attached stays queued
    // and is shown when a view next attaches.
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.showSuccess(s);
    }
    viewCommands.afterApply(command);
  }

  public class SetEmailHintCommand extends ViewCommand<LoginStoreView> {
    public final String hint;

    SetEmailHintCommand(String hint) {
      super("setEmailHint", AddToEndSingleStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.setEmailHint(hint);
    }
  }

  @Override
  public void setEmailHint(String hint) {
    SetEmailHintCommand command = new SetEmailHintCommand(hint);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.setEmailHint(hint);
    }
    viewCommands.afterApply(command);
  }

  public class SetPasswordHintCommand extends ViewCommand<LoginStoreView> {
    public final String hint;

    SetPasswordHintCommand(String hint) {
      super("setPasswordHint", AddToEndSingleStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.setPasswordHint(hint);
    }
  }

  @Override
  public void setPasswordHint(String hint) {
    SetPasswordHintCommand command = new SetPasswordHintCommand(hint);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.setPasswordHint(hint);
    }
    viewCommands.afterApply(command);
  }

  public class ActivateSubmitCommand extends ViewCommand<LoginStoreView> {
    ActivateSubmitCommand() {
      // "submitActive" is also the tag of DeactivateSubmitCommand. AddToEndSingleTagStrategy
      // removes the earlier of the two, so a view that attaches later sees only the last submit
      // state.
      super("submitActive", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.enableSubmit();
    }
  }

  @Override
  public void enableSubmit() {
    ActivateSubmitCommand command = new ActivateSubmitCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.enableSubmit();
    }
    viewCommands.afterApply(command);
  }

  public class DeactivateSubmitCommand extends ViewCommand<LoginStoreView> {
    DeactivateSubmitCommand() {
      super("submitActive", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.disableSubmit();
    }
  }

  @Override
  public void disableSubmit() {
    DeactivateSubmitCommand command = new DeactivateSubmitCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.disableSubmit();
    }
    viewCommands.afterApply(command);
  }

  public class SetEmailTextCommand extends ViewCommand<LoginStoreView> {
    public final String text;

    SetEmailTextCommand(String text) {
      // Email text is one-shot like the messages: once it has reached a view it leaves the queue,
      // so it is not pushed again when a view reattaches.
      super("setEmailText", OneExecutionStateStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.setEmail(text);
    }
  }

  @Override
  public void setEmail(String text) {
    SetEmailTextCommand command = new SetEmailTextCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.setEmail(text);
    }
    viewCommands.afterApply(command);
  }

  public class ShowErrorMessageCommand extends ViewCommand<LoginStoreView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showErrorMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.showError(message);
    }
  }

  @Override
  public void showError(String s) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(s);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.showError(s);
    }
    viewCommands.afterApply(command);
  }

  public class ShowLoadingCommand extends ViewCommand<LoginStoreView> {
    ShowLoadingCommand() {
      // Shares the "loading" tag with HideLoadingCommand, so the queue keeps only the last show or
      // hide, and a reattached view gets the current loading state.
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.showLoading();
    }
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    viewCommands.beforeApply(command);
    // With no view attached, the command still replaced any queued hide in beforeApply, so the
    // loader appears on the next attach.
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.showLoading();
    }
    viewCommands.afterApply(command);
  }

  public class HideLoadingCommand extends ViewCommand<LoginStoreView> {
    HideLoadingCommand() {
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.hideLoading();
    }
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.hideLoading();
    }
    viewCommands.afterApply(command);
  }

  public class SetPasswordVisibilityCommand extends ViewCommand<LoginStoreView> {
    public final boolean visible;

    SetPasswordVisibilityCommand(boolean visible) {
      // Only the newest visibility flag is replayed. For example, setPasswordVisible(true)
      // followed by setPasswordVisible(false) replays just false.
      super("setPasswordVisibility", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(LoginStoreView mvpView) {
      mvpView.setPasswordVisible(visible);
    }
  }

  @Override
  public void setPasswordVisible(boolean visible) {
    SetPasswordVisibilityCommand command = new SetPasswordVisibilityCommand(visible);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (LoginStoreView view : views) {
      view.setPasswordVisible(visible);
    }
    viewCommands.afterApply(command);
  }
}

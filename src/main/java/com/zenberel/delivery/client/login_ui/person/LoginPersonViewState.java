/*
 * Records every LoginPersonView call as a Moxy view command and forwards it to the views attached
 * at that moment, so a view that attaches later can be brought up to date from the queue. Each
 * interface method builds its command and lets viewCommands.beforeApply place it in the queue
 * under the command's strategy. It then calls the same method on each attached view, and only
 * after that calls afterApply. The inner command classes carry the arguments plus a tag and
 * strategy that decide what stays queued: loading and submit state keep only the latest of each
 * pair, hints, password visibility and forgot-password text keep the latest per command class, and
 * messages and phone text are delivered once.
 */
package com.zenberel.delivery.client.login_ui.person;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoginPersonViewState extends MvpViewState<LoginPersonView>
    implements LoginPersonView {
  /**
   * Every override below keeps one order: beforeApply, then the views, then afterApply; moving
   * beforeApply after the hasNotView check would lose calls made while no view is attached.
   */
  @Override
  public void setPasswordVisible(boolean passwordVisible) {
    LoginPersonViewState.SetPasswordVisibilityCommand command = new LoginPersonViewState.SetPasswordVisibilityCommand(passwordVisible);

    viewCommands.beforeApply(command);

    // With no attached view the method returns before afterApply, so the command placed by
    // beforeApply stays queued and reaches the next view when it attaches.
    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.setPasswordVisible(passwordVisible);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setPhoneHint(String hint) {
    LoginPersonViewState.SetPhoneHintCommand command = new LoginPersonViewState.SetPhoneHintCommand(hint);

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.setPhoneHint(hint);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showError(String message) {
    LoginPersonViewState.ShowErrorMessageCommand command = new LoginPersonViewState.ShowErrorMessageCommand(message);

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.showError(message);
    }

    // For this OneExecutionStateStrategy command, afterApply removes it from the queue once the
    // attached views have shown it, so a view attached later does not show the same error again.
    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    LoginPersonViewState.HideLoadingCommand command = new LoginPersonViewState.HideLoadingCommand();

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setPhone(String phone) {
    LoginPersonViewState.SetPhoneTextCommand command = new LoginPersonViewState.SetPhoneTextCommand(phone);

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.setPhone(phone);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSuccess(String message) {
    LoginPersonViewState.ShowSuccessMessageCommand command = new LoginPersonViewState.ShowSuccessMessageCommand(message);

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.showSuccess(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setPasswordHint(String hint) {
    LoginPersonViewState.SetPasswordHintCommand command = new LoginPersonViewState.SetPasswordHintCommand(hint);

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.setPasswordHint(hint);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setSubmitActive() {
    LoginPersonViewState.EnableSubmitCommand command = new LoginPersonViewState.EnableSubmitCommand();

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.setSubmitActive();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setSubmitInactive() {
    LoginPersonViewState.DisableSubmitCommand command = new LoginPersonViewState.DisableSubmitCommand();

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.setSubmitInactive();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setForgotPasswordText(String text) {
    LoginPersonViewState.SetForgotPasswordTextCommand command = new LoginPersonViewState.SetForgotPasswordTextCommand(text);

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.setForgotPasswordText(text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    LoginPersonViewState.ShowLoadingCommand command = new LoginPersonViewState.ShowLoadingCommand();

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (LoginPersonView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(command);
  }

  public class ShowErrorMessageCommand extends ViewCommand<LoginPersonView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showErrorMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(LoginPersonView view) {
      view.showError(message);
    }
  }

  /**
   * Success and error messages are separate commands that are both appended, so a queued error and
   * a queued success message can wait together for the next view and are replayed in call order.
   */
  public class ShowSuccessMessageCommand extends ViewCommand<LoginPersonView> {
    public final String message;

    ShowSuccessMessageCommand(String message) {
      super("showSuccessMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(LoginPersonView view) {
      view.showSuccess(message);
    }
  }

  public class SetPhoneTextCommand extends ViewCommand<LoginPersonView> {
    public final String phone;

    SetPhoneTextCommand(String phone) {
      // OneExecutionStateStrategy means that once the phone text has reached a view it leaves the
      // queue, so a view attached afterwards does not get its phone field set again from here.
      super("setPhoneText", OneExecutionStateStrategy.class);
      this.phone = phone;
    }

    @Override
    public void apply(LoginPersonView view) {
      view.setPhone(phone);
    }
  }

  public class HideLoadingCommand extends ViewCommand<LoginPersonView> {
    HideLoadingCommand() {
      // The "loading" tag is shared with ShowLoadingCommand, and AddToEndSingleTagStrategy removes
      // any queued command with the same tag; calling showLoading then hideLoading while detached
      // leaves only HideLoadingCommand, so a returning view just gets hideLoading.
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(LoginPersonView view) {
      view.hideLoading();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<LoginPersonView> {
    ShowLoadingCommand() {
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(LoginPersonView view) {
      view.showLoading();
    }
  }

  public class DisableSubmitCommand extends ViewCommand<LoginPersonView> {
    DisableSubmitCommand() {
      // Shares the "submitActive" tag with EnableSubmitCommand, so only the later of
      // setSubmitActive and setSubmitInactive stays queued and a reattached view ends in that
      // state.
      super("submitActive", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(LoginPersonView view) {
      view.setSubmitInactive();
    }
  }

  public class EnableSubmitCommand extends ViewCommand<LoginPersonView> {
    EnableSubmitCommand() {
      super("submitActive", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(LoginPersonView view) {
      view.setSubmitActive();
    }
  }

  public class SetForgotPasswordTextCommand extends ViewCommand<LoginPersonView> {
    public final String text;

    SetForgotPasswordTextCommand(String text) {
      // AddToEndSingleStrategy replaces a queued command of the same class, so two calls with
      // different text leave a single command holding the second text.
      super("setForgotPasswordText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(LoginPersonView view) {
      view.setForgotPasswordText(text);
    }
  }

  public class SetPasswordVisibilityCommand extends ViewCommand<LoginPersonView> {
    public final boolean passwordVisible;

    SetPasswordVisibilityCommand(boolean passwordVisible) {
      super("setPasswordVisibility", AddToEndSingleStrategy.class);
      this.passwordVisible = passwordVisible;
    }

    @Override
    public void apply(LoginPersonView view) {
      view.setPasswordVisible(passwordVisible);
    }
  }

  public class SetPasswordHintCommand extends ViewCommand<LoginPersonView> {
    public final String hint;

    SetPasswordHintCommand(String hint) {
      super("setPasswordHint", AddToEndSingleStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(LoginPersonView view) {
      view.setPasswordHint(hint);
    }
  }

  /**
   * Phone and password hints are separate command classes, so AddToEndSingleStrategy keeps one of
   * each in the queue instead of one replacing the other.
   */
  public class SetPhoneHintCommand extends ViewCommand<LoginPersonView> {
    public final String hint;

    SetPhoneHintCommand(String hint) {
      super("setPhoneHint", AddToEndSingleStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(LoginPersonView view) {
      view.setPhoneHint(hint);
    }
  }
}

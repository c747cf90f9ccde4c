/*
 * Mirrors every NewPasswordPromptView call into a Moxy command queue and onto the views attached
 * right now, so a view attaching later receives the queued state. Each method creates a command,
 * queues it with viewCommands.beforeApply, calls the attached views unless there are none, and
 * then runs afterApply. The command classes decide what the queue keeps: loading, submit and
 * input-error commands replace others with the same tag, title, subtitle and password visibility
 * keep the latest per command class, and error messages are delivered once.
 */
package com.zenberel.delivery.client.login_ui.restore.person.password;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NewPasswordPromptViewState
    extends MvpViewState<NewPasswordPromptView> implements NewPasswordPromptView {
  /**
   * Each override calls beforeApply before the attached-view check, so a call made with no view
   * still enters the queue, and calls afterApply only after the views have run.
   */
  @Override
  public void setPasswordVisible(boolean passwordVisible) {
    NewPasswordPromptViewState.SetPasswordVisibilityCommand command = new NewPasswordPromptViewState.SetPasswordVisibilityCommand(passwordVisible);

    viewCommands.beforeApply(command);

    // Returning here skips afterApply and leaves the command queued, so it is replayed to the next
    // view that attaches.
    if (hasNotView()) {
      return;
    }

    for (NewPasswordPromptView view : views) {
      view.setPasswordVisible(passwordVisible);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showError(String message) {
    NewPasswordPromptViewState.ShowErrorMessageCommand command = new NewPasswordPromptViewState.ShowErrorMessageCommand(message);

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (NewPasswordPromptView view : views) {
      view.showError(message);
    }

    // afterApply lets OneExecutionStateStrategy take the error out of the queue once it has been
    // shown, so a recreated view does not repeat it; the other commands in this class stay queued.
    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    NewPasswordPromptViewState.HideLoadingCommand command = new NewPasswordPromptViewState.HideLoadingCommand();

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (NewPasswordPromptView view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setSubtitle(String subtitle) {
    NewPasswordPromptViewState.SetSubtitleCommand command = new NewPasswordPromptViewState.SetSubtitleCommand(subtitle);

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (NewPasswordPromptView view : views) {
      view.setSubtitle(subtitle);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void enableSubmit() {
    NewPasswordPromptViewState.EnableSubmitCommand command = new NewPasswordPromptViewState.EnableSubmitCommand();

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (NewPasswordPromptView view : views) {
      view.enableSubmit();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void disableSubmit() {
    NewPasswordPromptViewState.DisableSubmitCommand command = new NewPasswordPromptViewState.DisableSubmitCommand();

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (NewPasswordPromptView view : views) {
      view.disableSubmit();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setTitle(String title) {
    NewPasswordPromptViewState.SetTitleCommand command = new NewPasswordPromptViewState.SetTitleCommand(title);

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (NewPasswordPromptView view : views) {
      view.setTitle(title);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    NewPasswordPromptViewState.ShowLoadingCommand command = new NewPasswordPromptViewState.ShowLoadingCommand();

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (NewPasswordPromptView view : views) {
      view.showLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showInputError() {
    NewPasswordPromptViewState.ShowInputErrorCommand command = new NewPasswordPromptViewState.ShowInputErrorCommand();

    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (NewPasswordPromptView view : views) {
      view.showInputError();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Carries the message so a queued command can still call showError on a view that attaches
   * before the error has been delivered.
   */
  public class ShowErrorMessageCommand extends ViewCommand<NewPasswordPromptView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showErrorMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(NewPasswordPromptView view) {
      view.showError(message);
    }
  }

  public class ShowInputErrorCommand extends ViewCommand<NewPasswordPromptView> {
    ShowInputErrorCommand() {
      // Only this command carries the "inputError" tag, so repeated showInputError calls leave a
      // single queued copy, and that copy stays for views attached later.
      super("inputError", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(NewPasswordPromptView view) {
      view.showInputError();
    }
  }

  public class HideLoadingCommand extends ViewCommand<NewPasswordPromptView> {
    HideLoadingCommand() {
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(NewPasswordPromptView view) {
      view.hideLoading();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<NewPasswordPromptView> {
    ShowLoadingCommand() {
      // Shares the "loading" tag with HideLoadingCommand: calling showLoading, hideLoading,
      // showLoading while no view is attached leaves only the last ShowLoadingCommand queued, so
      // the view comes back showing loading.
      super("loading", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(NewPasswordPromptView view) {
      view.showLoading();
    }
  }

  public class DisableSubmitCommand extends ViewCommand<NewPasswordPromptView> {
    DisableSubmitCommand() {
      super("submitActive", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(NewPasswordPromptView view) {
      view.disableSubmit();
    }
  }

  public class EnableSubmitCommand extends ViewCommand<NewPasswordPromptView> {
    EnableSubmitCommand() {
      // EnableSubmitCommand and DisableSubmitCommand share "submitActive", so the queue keeps only
      // the later call and a reattaching view ends in the submit state last requested.
      super("submitActive", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(NewPasswordPromptView view) {
      view.enableSubmit();
    }
  }

  /**
   * AddToEndSingleStrategy matches by command class, so setPasswordVisible(true) followed by
   * setPasswordVisible(false) leaves one command with passwordVisible false.
   */
  public class SetPasswordVisibilityCommand
      extends ViewCommand<NewPasswordPromptView> {
    public final boolean passwordVisible;

    SetPasswordVisibilityCommand(boolean passwordVisible) {
      super("setPasswordVisibility", AddToEndSingleStrategy.class);
      this.passwordVisible = passwordVisible;
    }

    @Override
    public void apply(NewPasswordPromptView view) {
      view.setPasswordVisible(passwordVisible);
    }
  }

  public class SetSubtitleCommand extends ViewCommand<NewPasswordPromptView> {
    public final String subtitle;

    SetSubtitleCommand(String subtitle) {
      super("setSubtitle", AddToEndSingleStrategy.class);
      this.subtitle = subtitle;
    }

    @Override
    public void apply(NewPasswordPromptView view) {
      view.setSubtitle(subtitle);
    }
  }

  public class SetTitleCommand extends ViewCommand<NewPasswordPromptView> {
    public final String title;

    SetTitleCommand(String title) {
      // Title and subtitle use separate command classes, so each keeps its own latest value in the
      // queue instead of one replacing the other.
      super("setTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(NewPasswordPromptView view) {
      view.setTitle(title);
    }
  }
}

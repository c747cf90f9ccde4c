/*
 * Moxy view state for the email prompt screen that records each call made on the view as a
 * ViewCommand and forwards it to every attached view. Each public method builds its command,
 * registers it with viewCommands.beforeApply and returns early if no view is attached. Otherwise
 * it calls the same method on each view and then afterApply. Recorded commands are replayed
 * through their apply methods when a view attaches later, so a new view gets back the title,
 * subtitle, hint and submit state.
 */
package com.zenberel.delivery.client.login_ui.restore.store.email;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class EmailPromptViewState extends MvpViewState<EmailPromptView>
    implements EmailPromptView {

  public class SetTitleCommand extends ViewCommand<EmailPromptView> {
    public final String title;

    SetTitleCommand(String title) {
      // AddToEndSingleStrategy drops any earlier SetTitleCommand from the queue, so only the
      // latest title is replayed.
      super("setTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(EmailPromptView mvpView) {
      mvpView.setTitle(title);
    }
  }

  @Override
  public void setTitle(String title) {
    SetTitleCommand command = new SetTitleCommand(title);
    viewCommands.beforeApply(command);
    // With no view attached, the command stays in the queue where beforeApply put it, afterApply
    // is skipped, and the command is delivered on the next attach.
    if (hasNotView()) return;
    for (EmailPromptView view : views) {
      view.setTitle(title);
    }
    viewCommands.afterApply(command);
  }

  public class SetSubtitleCommand extends ViewCommand<EmailPromptView> {
    public final String subtitle;

    SetSubtitleCommand(String subtitle) {
      super("setSubtitle", AddToEndSingleStrategy.class);
      this.subtitle = subtitle;
    }

    @Override
    public void apply(EmailPromptView mvpView) {
      mvpView.setSubtitle(subtitle);
    }
  }

  @Override
  public void setSubtitle(String subtitle) {
    SetSubtitleCommand command = new SetSubtitleCommand(subtitle);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (EmailPromptView view : views) {
      view.setSubtitle(subtitle);
    }
    viewCommands.afterApply(command);
  }

  public class ActivateSubmitCommand extends ViewCommand<EmailPromptView> {
    ActivateSubmitCommand() {
      // Shares the "submitActive" tag with DeactivateSubmitCommand, so under
      // AddToEndSingleTagStrategy each one removes the other from the queue. After enable and then
      // disable, only the disable is replayed.
      super("submitActive", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(EmailPromptView mvpView) {
      mvpView.enableSubmit();
    }
  }

  @Override
  public void enableSubmit() {
    ActivateSubmitCommand command = new ActivateSubmitCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (EmailPromptView view : views) {
      view.enableSubmit();
    }
    viewCommands.afterApply(command);
  }

  public class DeactivateSubmitCommand extends ViewCommand<EmailPromptView> {
    DeactivateSubmitCommand() {
      // Uses the same tag as ActivateSubmitCommand, so whichever of the two came last decides the
      // replayed submit state.
      super("submitActive", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(EmailPromptView mvpView) {
      mvpView.disableSubmit();
    }
  }

  @Override
  public void disableSubmit() {
    DeactivateSubmitCommand command = new DeactivateSubmitCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (EmailPromptView view : views) {
      view.disableSubmit();
    }
    viewCommands.afterApply(command);
  }

  public class SetEmailHintCommand extends ViewCommand<EmailPromptView> {
    public final String hint;

    SetEmailHintCommand(String hint) {
      super("setEmailHint", AddToEndSingleStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(EmailPromptView mvpView) {
      mvpView.setEmailHint(hint);
    }
  }

  @Override
  public void setEmailHint(String hint) {
    SetEmailHintCommand command = new SetEmailHintCommand(hint);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (EmailPromptView view : views) {
      view.setEmailHint(hint);
    }
    viewCommands.afterApply(command);
  }
}

/*
 * Records the outro screen's title, body text and primary button text as view commands so they can
 * be replayed to views attached later. Each setter queues its command through
 * viewCommands.beforeApply, pushes the text to every attached view, then calls afterApply. With no
 * view attached, a setter returns right after queuing. AddToEndSingleStrategy keeps only the
 * newest command of each kind, so repeated calls replay just the last text.
 */
package ru.mibetec.client.ui.onboarding_survey.outro;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OnboardingOutroViewState extends MvpViewState<OnboardingOutroView> implements OnboardingOutroView {
  @Override
  public void setPrimaryButtonText(String text) {
    SetActionButtonTextCommand command = new SetActionButtonTextCommand(text);
    // Queuing happens first so the text is not lost when the view is missing and the method
    // returns early.
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (OnboardingOutroView view : views) {
      view.setPrimaryButtonText(text);
    }

    viewCommands.afterApply(command);
  }
  @Override
  public void setBodyText(String text) {
    SetTextCommand command = new SetTextCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (OnboardingOutroView view : views) {
      view.setBodyText(text);
    }

    viewCommands.afterApply(command);
  }
  @Override
  public void setTitle(String text) {
    SetTitleCommand command = new SetTitleCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (OnboardingOutroView view : views) {
      view.setTitle(text);
    }

    viewCommands.afterApply(command);
  }
  /**
   * Holds the primary button text for replay and applies it through setPrimaryButtonText.
   */
  public class SetActionButtonTextCommand extends ViewCommand<OnboardingOutroView> {
    public final String text;

    SetActionButtonTextCommand(String text) {
      super("setActionButtonText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(OnboardingOutroView mvpView) {
      mvpView.setPrimaryButtonText(text);
    }
  }
  public class SetTextCommand extends ViewCommand<OnboardingOutroView> {
    public final String text;

    SetTextCommand(String text) {
      super("setText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(OnboardingOutroView mvpView) {
      mvpView.setBodyText(text);
    }
  }
  public class SetTitleCommand extends ViewCommand<OnboardingOutroView> {
    public final String text;

    SetTitleCommand(String text) {
      super("setTitle", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(OnboardingOutroView mvpView) {
      mvpView.setTitle(text);
    }
  }
}

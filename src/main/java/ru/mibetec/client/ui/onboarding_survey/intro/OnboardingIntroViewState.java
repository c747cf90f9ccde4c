/*
 * Sits between the intro presenter and its attached views, turning each of the four text setters
 * into a queued command so the texts survive a view being detached and recreated. Every setter
 * records its command with viewCommands.beforeApply, forwards the text to all attached views, then
 * calls afterApply. When no view is attached, a setter stops after recording, leaving the command
 * to be replayed on the next attach. Each command uses AddToEndSingleStrategy, so a later call of
 * the same setter replaces the earlier queued one instead of piling up.
 */
package ru.mibetec.client.ui.onboarding_survey.intro;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OnboardingIntroViewState extends MvpViewState<OnboardingIntroView> implements OnboardingIntroView {
  @Override
  public void setSecondaryButtonText(String text) {
    SetSkipButtonTextCommand command = new SetSkipButtonTextCommand(text);
    // Must run before the attach check so that a text set while no view is attached is still kept
    // for replay.
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (OnboardingIntroView view : views) {
      view.setSecondaryButtonText(text);
    }

    // Reached only after the attached views received the text directly; a setter that returned
    // early skips it.
    viewCommands.afterApply(command);
  }
  @Override
  public void setPrimaryButtonText(String text) {
    SetToSurveyButtonTextCommand command = new SetToSurveyButtonTextCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }

    for (OnboardingIntroView view : views) {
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

    for (OnboardingIntroView view : views) {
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

    for (OnboardingIntroView view : views) {
      view.setTitle(text);
    }

    viewCommands.afterApply(command);
  }
  /**
   * Replayed to a newly attached view; its text is the value last passed to
   * setSecondaryButtonText.
   */
  public class SetSkipButtonTextCommand extends ViewCommand<OnboardingIntroView> {
    public final String text;

    SetSkipButtonTextCommand(String text) {
      super("setSkipButtonText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(OnboardingIntroView mvpView) {
      mvpView.setSecondaryButtonText(text);
    }
  }
  public class SetToSurveyButtonTextCommand extends ViewCommand<OnboardingIntroView> {
    public final String text;

    SetToSurveyButtonTextCommand(String text) {
      super("setToSurveyButtonText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(OnboardingIntroView mvpView) {
      mvpView.setPrimaryButtonText(text);
    }
  }
  public class SetTextCommand extends ViewCommand<OnboardingIntroView> {
    public final String text;

    SetTextCommand(String text) {
      super("setText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(OnboardingIntroView mvpView) {
      mvpView.setBodyText(text);
    }
  }
  public class SetTitleCommand extends ViewCommand<OnboardingIntroView> {
    public final String text;

    SetTitleCommand(String text) {
      super("setTitle", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(OnboardingIntroView mvpView) {
      mvpView.setTitle(text);
    }
  }
}

/*
 * Stands between the presenter and any attached TopUpEmailView. Each view method wraps its
 * argument in a command, records it in viewCommands, forwards the call to every attached view,
 * then calls afterApply. Moxy replays the recorded commands to a view that attaches later.
 * showEmailValid, showProgress and showEmailInvalid share the tag "fab" under
 * AddToEndSingleTagStrategy, so only the latest of the three is kept; every other method keeps
 * only the latest call of its own command class.
 */
package ru.mibetec.client.ui.top_up.email;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class TopUpEmailViewState extends MvpViewState<TopUpEmailView> implements TopUpEmailView {

  @Override
  public void showEmailValid() {
    // showEmailValid is recorded as a ShowFabProgressCommand, whose apply calls showEmailValid
    // again on a view that attaches later.
    ShowFabProgressCommand showEmailValidCommand = new ShowFabProgressCommand();
    // beforeApply runs before the view check, so the command is recorded even when no view is
    // attached and is replayed on attach.
    viewCommands.beforeApply(showEmailValidCommand);

    // With no view attached nothing is forwarded and afterApply is not called; the recorded
    // command waits in viewCommands for the next view.
    if (hasNotView()) return;

    for (TopUpEmailView view : views) {
      view.showEmailValid();
    }

    viewCommands.afterApply(showEmailValidCommand);
  }

  @Override
  public void showHint(String subTitle) {
    SetSubTitleCommand showHintCommand = new SetSubTitleCommand(subTitle);
    viewCommands.beforeApply(showHintCommand);

    if (hasNotView()) return;

    for (TopUpEmailView view : views) {
      view.showHint(subTitle);
    }

    viewCommands.afterApply(showHintCommand);
  }

  @Override
  public void showInputError(String errorMessage) {
    ShowInputErrorCommand showInputErrorCommand = new ShowInputErrorCommand(errorMessage);
    viewCommands.beforeApply(showInputErrorCommand);

    if (hasNotView()) return;

    for (TopUpEmailView view : views) {
      view.showInputError(errorMessage);
    }

    viewCommands.afterApply(showInputErrorCommand);
  }

  @Override
  public void showProgress() {
    // showProgress is recorded as a HideFabCommand, tagged "fab" like the other two; for example,
    // showEmailValid then showProgress leaves only the HideFabCommand to replay.
    HideFabCommand showProgressCommand = new HideFabCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (TopUpEmailView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void clearInputError() {
    ClearInputErrorCommand clearInputErrorCommand = new ClearInputErrorCommand();
    viewCommands.beforeApply(clearInputErrorCommand);

    if (hasNotView()) return;

    for (TopUpEmailView view : views) {
      view.clearInputError();
    }

    viewCommands.afterApply(clearInputErrorCommand);
  }

  @Override
  public void showEmailInvalid() {
    ShowFabCommand showEmailInvalidCommand = new ShowFabCommand();
    viewCommands.beforeApply(showEmailInvalidCommand);

    if (hasNotView()) return;

    for (TopUpEmailView view : views) {
      view.showEmailInvalid();
    }

    viewCommands.afterApply(showEmailInvalidCommand);
  }

  @Override
  public void setTitle(String title) {
    SetTitleCommand setTitleCommand = new SetTitleCommand(title);
    viewCommands.beforeApply(setTitleCommand);

    if (hasNotView()) return;

    for (TopUpEmailView view : views) {
      view.setTitle(title);
    }

    viewCommands.afterApply(setTitleCommand);
  }

  /**
   * Under AddToEndSingleTagStrategy, adding this command drops any earlier command tagged "fab",
   * whichever of the three classes that command is.
   */
  public class ShowFabProgressCommand extends ViewCommand<TopUpEmailView> {
    ShowFabProgressCommand() {
      super("fab", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(TopUpEmailView mvpView) {
      mvpView.showEmailValid();
    }
  }

  /**
   * AddToEndSingleStrategy keeps only the newest SetSubTitleCommand; for example, showHint("a")
   * then showHint("b") replays only "b".
   */
  public class SetSubTitleCommand extends ViewCommand<TopUpEmailView> {
    public final String subTitle;

    SetSubTitleCommand(String subTitle) {
      super("setSubTitle", AddToEndSingleStrategy.class);
      this.subTitle = subTitle;
    }

    @Override
    public void apply(TopUpEmailView mvpView) {
      mvpView.showHint(subTitle);
    }
  }

  public class ShowInputErrorCommand extends ViewCommand<TopUpEmailView> {
    public final String errorMessage;

    ShowInputErrorCommand(String errorMessage) {
      super("showInputError", AddToEndSingleStrategy.class);
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(TopUpEmailView mvpView) {
      mvpView.showInputError(errorMessage);
    }
  }

  public class HideFabCommand extends ViewCommand<TopUpEmailView> {
    HideFabCommand() {
      super("fab", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(TopUpEmailView mvpView) {
      mvpView.showProgress();
    }
  }

  /**
   * This class differs from ShowInputErrorCommand, so both stay queued and replay in the order
   * they were last issued; for example, showInputError then clearInputError replays the error
   * first and then the clear.
   */
  public class ClearInputErrorCommand extends ViewCommand<TopUpEmailView> {
    ClearInputErrorCommand() {
      super("clearInputError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(TopUpEmailView mvpView) {
      mvpView.clearInputError();
    }
  }

  public class ShowFabCommand extends ViewCommand<TopUpEmailView> {
    ShowFabCommand() {
      super("fab", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(TopUpEmailView mvpView) {
      mvpView.showEmailInvalid();
    }
  }

  public class SetTitleCommand extends ViewCommand<TopUpEmailView> {
    public final String title;

    SetTitleCommand(String title) {
      super("setTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(TopUpEmailView mvpView) {
      mvpView.setTitle(title);
    }
  }
}

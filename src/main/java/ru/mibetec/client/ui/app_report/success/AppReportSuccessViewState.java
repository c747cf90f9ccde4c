/*
 * Forwards title and message updates to every attached AppReportSuccessView and records each one
 * as a Moxy command, so views that attach later receive the last values. Each call runs
 * beforeApply first, then the views, then afterApply.
 */
package ru.mibetec.client.ui.app_report.success;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AppReportSuccessViewState extends MvpViewState<AppReportSuccessView>
    implements AppReportSuccessView {

  @Override
  public void showTitle(String title) {
    SetTitleTextCommand command = new SetTitleTextCommand(title);
    viewCommands.beforeApply(command);

    // With no view attached, the command stays in the queue from beforeApply and is applied on the
    // next attach; afterApply is skipped.
    if (hasNotView()) {
      return;
    }

    for (AppReportSuccessView view : views) {
      view.showTitle(title);
    }

    viewCommands.afterApply(command);
  }

  public class SetTitleTextCommand extends ViewCommand<AppReportSuccessView> {
    public final String title;

    SetTitleTextCommand(String title) {
      // AddToEndSingleStrategy drops any queued command of the same class before adding this one,
      // so showTitle("A") followed by showTitle("B") replays only B.
      super("setTitleText", AddToEndSingleStrategy.class);

      this.title = title;
    }

    @Override
    public void apply(AppReportSuccessView mvpView) {
      mvpView.showTitle(title);
    }
  }

  @Override
  public void showMessage(String message) {
    SetTextCommand command = new SetTextCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (AppReportSuccessView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(command);
  }

  public class SetTextCommand extends ViewCommand<AppReportSuccessView> {
    public final String text;

    SetTextCommand(String text) {
      super("setText", AddToEndSingleStrategy.class);

      this.text = text;
    }

    @Override
    public void apply(AppReportSuccessView mvpView) {
      mvpView.showMessage(text);
    }
  }
}

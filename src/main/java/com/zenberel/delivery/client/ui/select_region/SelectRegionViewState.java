/*
 * Records each call on the region-selection view as a Moxy command and forwards it to every
 * attached view. Each method builds its command and passes it to viewCommands.beforeApply, then
 * returns early if no view is attached; otherwise it calls the same method on each view and then
 * afterApply. The inner command classes hold the arguments and set the replay rule. One-execution
 * commands, such as both onboarding screens, exit and errors, are delivered once.
 * Add-to-end-single ones, such as country selection, selected item, country name, title and region
 * list, keep only their latest instance for views that attach later.
 */
package com.zenberel.delivery.client.ui.select_region;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SelectRegionViewState extends MvpViewState<SelectRegionView> implements SelectRegionView {

  @Override
  public void openOnboarding() {
    ShowRegularOnboardingCommand command = new ShowRegularOnboardingCommand();
    // The command is queued before the view check, so even with no view attached it is kept for
    // replay when one attaches.
    viewCommands.beforeApply(command);
    // With no attached view the loop and afterApply are skipped, and the queued command waits in
    // viewCommands.
    if (hasNotView())
      return;

    for (SelectRegionView view : views) {
      view.openOnboarding();
    }

    // afterApply lets the strategy update the queue once the views have run the command; for a
    // one-execution command like this one, that is where it gets dropped.
    viewCommands.afterApply(command);
  }

  @Override
  public void setCountryName(String message) {
    SetCountryButtonTextCommand command = new SetCountryButtonTextCommand(message);
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (SelectRegionView view : views) {
      view.setCountryName(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showError(String error) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(error);
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (SelectRegionView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void closeScreen() {
    ExitCommand command = new ExitCommand();
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (SelectRegionView view : views) {
      view.closeScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void openCountrySelection() {
    OpenCountrySelectionScreenCommand command = new OpenCountrySelectionScreenCommand();
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (SelectRegionView view : views) {
      view.openCountrySelection();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSelectedRegion(int index) {
    // Example: showSelectedRegion(2) then showSelectedRegion(5) with no view attached leaves only
    // the index-5 command queued, so the view receives just 5 when it attaches.
    UpdateListItemCommand command = new UpdateListItemCommand(index);
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (SelectRegionView view : views) {
      view.showSelectedRegion(index);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void openOnboardingSurvey() {
    ShowOnboardingSurveyCommand command = new ShowOnboardingSurveyCommand();
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (SelectRegionView view : views) {
      view.openOnboardingSurvey();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setTitle(String title) {
    SetTitleCommand command = new SetTitleCommand(title);
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (SelectRegionView view : views) {
      view.setTitle(title);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showRegions(List<RegionViewModel> regions) {
    // The command keeps the list reference passed in, not a copy, so a replay hands views that
    // same list object.
    DisplayRegionsCommand command = new DisplayRegionsCommand(regions);
    viewCommands.beforeApply(command);
    if (hasNotView())
      return;

    for (SelectRegionView view : views) {
      view.showRegions(regions);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Its one-execution strategy means a detached view gets it once on attach, and it is not
   * repeated when a view attaches again later.
   */
  public class ShowRegularOnboardingCommand extends ViewCommand<SelectRegionView> {
    ShowRegularOnboardingCommand() {
      super("showRegularOnboarding", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SelectRegionView mvpView) {
      mvpView.openOnboarding();
    }
  }

  public class ShowOnboardingSurveyCommand extends ViewCommand<SelectRegionView> {
    ShowOnboardingSurveyCommand() {
      super("showOnboardingSurvey", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SelectRegionView mvpView) {
      mvpView.openOnboardingSurvey();
    }
  }

  public class ExitCommand extends ViewCommand<SelectRegionView> {
    ExitCommand() {
      super("exit", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(SelectRegionView mvpView) {
      mvpView.closeScreen();
    }
  }

  public class ShowErrorMessageCommand extends ViewCommand<SelectRegionView> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showErrorMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SelectRegionView mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * Under AddToEndSingleStrategy this command stays queued after running, so a view that attaches
   * again receives openCountrySelection again, unlike the one-execution commands above.
   */
  public class OpenCountrySelectionScreenCommand extends ViewCommand<SelectRegionView> {
    OpenCountrySelectionScreenCommand() {
      super("openCountrySelectionScreen", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SelectRegionView mvpView) {
      mvpView.openCountrySelection();
    }
  }

  public class UpdateListItemCommand extends ViewCommand<SelectRegionView> {
    public final int position;

    UpdateListItemCommand(int position) {
      super("updateListItem", AddToEndSingleStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(SelectRegionView mvpView) {
      mvpView.showSelectedRegion(position);
    }
  }

  /**
   * Created by setCountryName; only the most recent instance is kept, so the last country name is
   * restored when a view attaches.
   */
  public class SetCountryButtonTextCommand extends ViewCommand<SelectRegionView> {
    public final String text;

    SetCountryButtonTextCommand(String text) {
      super("setCountryButtonText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(SelectRegionView mvpView) {
      mvpView.setCountryName(text);
    }
  }

  public class SetTitleCommand extends ViewCommand<SelectRegionView> {
    public final String title;

    SetTitleCommand(String title) {
      super("setTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(SelectRegionView mvpView) {
      mvpView.setTitle(title);
    }
  }

  public class DisplayRegionsCommand extends ViewCommand<SelectRegionView> {
    public final List<RegionViewModel> regions;

    DisplayRegionsCommand(List<RegionViewModel> regions) {
      super("displayRegions", AddToEndSingleStrategy.class);
      this.regions = regions;
    }

    @Override
    public void apply(SelectRegionView mvpView) {
      mvpView.showRegions(regions);
    }
  }
}

/*
 * Records every call the presenter makes on the same-day time picker view as a replayable command,
 * so a view that attaches later or is recreated receives the latest state. Each method builds its
 * command and passes it to viewCommands.beforeApply. It then forwards the call to every attached
 * view and finishes with afterApply. Each command class carries the call's arguments and re-issues
 * the same view method in apply. All commands use AddToEndSingleStrategy, so each command class
 * keeps only its newest instance, placed at the end of the queue.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day;

import java.util.List;

import delivery.interval.QuaneDexViewItem;
import datepicker.AvailableDate;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class SameDayTimePickerViewState extends MvpViewState<SameDayTimePickerView>
    implements SameDayTimePickerView {
  @Override
  public void showSameDayIntervals(List<AvailableDate> availableDates) {
    DisplayAvailableDatesCommand command = new DisplayAvailableDatesCommand(availableDates);
    // The command is queued before the view check, so the dates are kept for replay even while no
    // view is attached.
    viewCommands.beforeApply(command);

    // With no attached view the call ends here: afterApply is skipped and only the queued command
    // remains.
    if (hasNotView()) {
      return;
    }

    // Every attached view gets the same list reference that the command holds.
    for (SameDayTimePickerView view : this.views) {
      view.showSameDayIntervals(availableDates);
    }

    // afterApply runs only after all live views were updated, so the strategy acts on a command
    // that has already been delivered.
    viewCommands.afterApply(command);
  }

  @Override
  public void showError(String message) {
    // showError is recorded as a DisplaySelectButtonTextCommand, whose apply calls showError with
    // the message, so replay restores the error text.
    DisplaySelectButtonTextCommand command = new DisplaySelectButtonTextCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.showError(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showTitle(String title) {
    // showTitle is recorded as a DisplayErrorCommand, whose apply calls showTitle again with the
    // same text.
    DisplayErrorCommand command = new DisplayErrorCommand(title);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.showTitle(title);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideEmptyState() {
    // hideEmptyState uses DisplayAvailableDatesLoadingCommand, and showEmptyState below uses
    // HideAvailableDatesLoadingCommand. Because these are separate classes, both stay queued. The
    // one called most recently sits last, so replay leaves the view in that state.
    DisplayAvailableDatesLoadingCommand command = new DisplayAvailableDatesLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.hideEmptyState();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyState() {
    HideAvailableDatesLoadingCommand command = new HideAvailableDatesLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.showEmptyState();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void closeScreen() {
    // closeScreen is stored as a DisplayDeliveryIntervalsLoadingCommand, so a view that attaches
    // after this call is closed again on replay.
    DisplayDeliveryIntervalsLoadingCommand command = new DisplayDeliveryIntervalsLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.closeScreen();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideProgress() {
    // hideProgress maps to HideDeliveryIntervalsLoadingCommand, a command with no arguments whose
    // apply calls hideProgress.
    HideDeliveryIntervalsLoadingCommand command = new HideDeliveryIntervalsLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.hideProgress();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setProgressVisible(boolean isVisible) {
    // setProgressVisible is stored as a DismissCommand carrying the flag, so replay restores the
    // last visibility passed, true or false.
    DismissCommand command = new DismissCommand(isVisible);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.setProgressVisible(isVisible);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setButtonEnabled(boolean isEnabled) {
    // The latest enabled flag for the button is kept in ChangeSelectButtonStateCommand, and each
    // new call replaces the previous one.
    ChangeSelectButtonStateCommand command = new ChangeSelectButtonStateCommand(isEnabled);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.setButtonEnabled(isEnabled);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showIntervals(List<QuaneDexViewItem> items) {
    // showIntervals keeps the items list in DisplayAvailableDeliveryIntervalsCommand, and a later
    // call replaces the stored list for replay.
    DisplayAvailableDeliveryIntervalsCommand command =
        new DisplayAvailableDeliveryIntervalsCommand(items);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.showIntervals(items);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void selectInterval(int position) {
    // The position is stored as given in SelectQuaneDexCommand. No range check happens here, so
    // views receive the same value on replay too.
    SelectQuaneDexCommand command = new SelectQuaneDexCommand(position);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.selectInterval(position);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showRetry() {
    // showRetry is recorded as a HideErrorCommand, whose apply calls showRetry.
    HideErrorCommand command = new HideErrorCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.showRetry();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showIntervalLabels(String monthLabel, String dayLabel, String rangeLabel) {
    // The three labels travel together in DisplayTitleCommand as title, subtitle and details, in
    // that order.
    DisplayTitleCommand command = new DisplayTitleCommand(monthLabel, dayLabel, rangeLabel);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.showIntervalLabels(monthLabel, dayLabel, rangeLabel);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void scrollToInterval(int position) {
    // scrollToInterval uses SelectDateCommand, whose index field holds the position passed here.
    SelectDateCommand command = new SelectDateCommand(position);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (SameDayTimePickerView view : this.views) {
      view.scrollToInterval(position);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Replays showIntervals. The items list is kept by reference, so changes made to that list after
   * the call appear on replay.
   */
  public class DisplayAvailableDeliveryIntervalsCommand
      extends ViewCommand<SameDayTimePickerView> {
    public final List<QuaneDexViewItem> intervals;

    DisplayAvailableDeliveryIntervalsCommand(List<QuaneDexViewItem> intervals) {
      super("displayAvailableDeliveryIntervals", AddToEndSingleStrategy.class);
      this.intervals = intervals;
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.showIntervals(intervals);
    }
  }

  /**
   * A command with no arguments that re-issues hideEmptyState.
   */
  public class DisplayAvailableDatesLoadingCommand extends ViewCommand<SameDayTimePickerView> {
    DisplayAvailableDatesLoadingCommand() {
      super("displayAvailableDatesLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.hideEmptyState();
    }
  }

  /**
   * Re-issues closeScreen on each view it is applied to.
   */
  public class DisplayDeliveryIntervalsLoadingCommand extends ViewCommand<SameDayTimePickerView> {
    DisplayDeliveryIntervalsLoadingCommand() {
      super("displayDeliveryIntervalsLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.closeScreen();
    }
  }

  /**
   * Holds the dates for showSameDayIntervals. The tag string passed to super names the command.
   */
  public class DisplayAvailableDatesCommand extends ViewCommand<SameDayTimePickerView> {
    public final List<AvailableDate> dates;

    DisplayAvailableDatesCommand(List<AvailableDate> dates) {
      super("displayAvailableDates", AddToEndSingleStrategy.class);
      this.dates = dates;
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.showSameDayIntervals(dates);
    }
  }

  public class HideDeliveryIntervalsLoadingCommand extends ViewCommand<SameDayTimePickerView> {
    HideDeliveryIntervalsLoadingCommand() {
      super("hideDeliveryIntervalsLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class HideErrorCommand extends ViewCommand<SameDayTimePickerView> {
    HideErrorCommand() {
      super("hideError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.showRetry();
    }
  }

  public class SelectDateCommand extends ViewCommand<SameDayTimePickerView> {
    public final int index;

    SelectDateCommand(int index) {
      super("selectDate", AddToEndSingleStrategy.class);
      this.index = index;
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.scrollToInterval(index);
    }
  }

  /**
   * Despite the field name error, this command replays showTitle with the stored text.
   */
  public class DisplayErrorCommand extends ViewCommand<SameDayTimePickerView> {
    public final String error;

    DisplayErrorCommand(String error) {
      super("displayError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.showTitle(error);
    }
  }

  public class SelectQuaneDexCommand extends ViewCommand<SameDayTimePickerView> {
    public final int index;

    SelectQuaneDexCommand(int index) {
      super("selectQuaneDex", AddToEndSingleStrategy.class);
      this.index = index;
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.selectInterval(index);
    }
  }

  public class ChangeSelectButtonStateCommand extends ViewCommand<SameDayTimePickerView> {
    public final boolean value;

    ChangeSelectButtonStateCommand(boolean value) {
      super("changeSelectButtonState", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.setButtonEnabled(value);
    }
  }

  /**
   * Replays setProgressVisible with value, the flag given to the outer method.
   */
  public class DismissCommand extends ViewCommand<SameDayTimePickerView> {
    public final boolean value;

    DismissCommand(boolean value) {
      super("dismiss", AddToEndSingleStrategy.class);
      this.value = value;
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.setProgressVisible(value);
    }
  }

  public class DisplaySelectButtonTextCommand extends ViewCommand<SameDayTimePickerView> {
    public final String text;

    DisplaySelectButtonTextCommand(String text) {
      super("displaySelectButtonText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.showError(text);
    }
  }

  /**
   * Maps title, subtitle and details back onto the monthLabel, dayLabel and rangeLabel arguments
   * of showIntervalLabels.
   */
  public class DisplayTitleCommand extends ViewCommand<SameDayTimePickerView> {
    public final String title;

    public final String subtitle;

    public final String details;

    DisplayTitleCommand(String title, String subtitle, String details) {
      super("displayTitle", AddToEndSingleStrategy.class);
      this.title = title;
      this.subtitle = subtitle;
      this.details = details;
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.showIntervalLabels(title, subtitle, details);
    }
  }

  /**
   * Replays showEmptyState on the view.
   */
  public class HideAvailableDatesLoadingCommand extends ViewCommand<SameDayTimePickerView> {
    HideAvailableDatesLoadingCommand() {
      super("hideAvailableDatesLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SameDayTimePickerView mvpView) {
      mvpView.showEmptyState();
    }
  }
}

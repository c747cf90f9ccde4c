/*
 * Moxy view state for OverrideValueView. Each of the four view methods wraps its arguments in a
 * command, has viewCommands record it with beforeApply, calls the same method on every attached
 * view and finishes with afterApply. With no view attached, the method returns right after
 * recording, and the recorded command is what Moxy replays when a view attaches. All four commands
 * use AddToEndSingleStrategy, so the queue holds at most the latest command of each kind.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OverrideValueViewState extends MvpViewState<OverrideValueView> implements OverrideValueView {
  @Override
  public void showTypeNotSupported(String type) {
    OverrideValueViewState.ApplyTypeNotSupportedCommand command = new OverrideValueViewState.ApplyTypeNotSupportedCommand(type);
    viewCommands.beforeApply(command);
    // afterApply is reached only when at least one view received the call.
    if (hasNotView()) {
      return;
    }
    Iterator<OverrideValueView> iterator = views.iterator();

    while(iterator.hasNext()) {
      OverrideValueView view = iterator.next();
      view.showTypeNotSupported(type);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Recorded as SetRefreshNeededCommand under the tag setRefreshNeeded; replaying that command
   * calls sendResult.
   */
  public void sendResult() {
    OverrideValueViewState.SetRefreshNeededCommand command = new OverrideValueViewState.SetRefreshNeededCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    Iterator<OverrideValueView> iterator = views.iterator();

    while(iterator.hasNext()) {
      OverrideValueView view = iterator.next();
      view.sendResult();
    }

    viewCommands.afterApply(command);
  }

  /**
   * prop and initial are kept in ApplyStringModeCommand's mode and initial fields for replay.
   */
  public void applyStringMode(String prop,String initial) {
    OverrideValueViewState.ApplyStringModeCommand command = new OverrideValueViewState.ApplyStringModeCommand(prop, initial);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    Iterator<OverrideValueView> iterator = views.iterator();

    while(iterator.hasNext()) {
      OverrideValueView view = iterator.next();
      view.applyStringMode(prop, initial);
    }

    viewCommands.afterApply(command);
  }

  public void applyBooleanMode(String prop, boolean type) {
    // The boolean is stored in the command's type field and passed back unchanged on replay.
    OverrideValueViewState.ApplyBooleanModeCommand command = new OverrideValueViewState.ApplyBooleanModeCommand(prop, type);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    Iterator<OverrideValueView> iterator = views.iterator();

    while(iterator.hasNext()) {
      OverrideValueView view = iterator.next();
      view.applyBooleanMode(prop, type);
    }

    viewCommands.afterApply(command);
  }

  public class ApplyTypeNotSupportedCommand extends ViewCommand<OverrideValueView> {
    public final String type;

    ApplyTypeNotSupportedCommand(String type) {
      // The tag is applyTypeIsNotSupported, not the method name showTypeNotSupported.
      super("applyTypeIsNotSupported", AddToEndSingleStrategy.class);
      this.type = type;
    }

    public void apply(OverrideValueView mvpView) {
      mvpView.showTypeNotSupported(this.type);
    }
  }

  public class SetRefreshNeededCommand extends ViewCommand<OverrideValueView> {
    SetRefreshNeededCommand() {
      super("setRefreshNeeded", AddToEndSingleStrategy.class);
    }

    public void apply(OverrideValueView mvpView) {
      mvpView.sendResult();
    }
  }

  public class ApplyBooleanModeCommand extends ViewCommand<OverrideValueView> {
    public final String mode;

    public final boolean type;

    ApplyBooleanModeCommand(String mode, boolean type) {
      super("applyBooleanMode", AddToEndSingleStrategy.class);
      this.mode = mode;
      this.type = type;
    }

    public void apply(OverrideValueView mvpView) {
      mvpView.applyBooleanMode(this.mode, this.type);
    }
  }

  public class ApplyStringModeCommand extends ViewCommand<OverrideValueView> {
    public final String mode;

    public final String initial;

    /**
     * The second argument, named type here, is stored as initial and becomes applyStringMode's
     * second argument on replay.
     */
    ApplyStringModeCommand(String mode, String type) {
      super("applyStringMode", AddToEndSingleStrategy.class);
      this.mode = mode;
      this.initial = type;
    }

    public void apply(OverrideValueView mvpView) {
      mvpView.applyStringMode(this.mode, this.initial);
    }
  }
}

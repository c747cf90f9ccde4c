/*
 * Keeps the presenter's calls on the standard time picker view as replayable commands, so views
 * that attach, reattach or are created later receive the current state. Each view method queues
 * its command through viewCommands.beforeApply and returns early when no view is attached.
 * Otherwise it calls the method on every view and then afterApply. Each command class stores its
 * arguments and calls the same view method in apply. Under AddToEndSingleStrategy each command
 * class keeps only its newest entry, moved to the end of the queue.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import picker.TimeSlot;

public class TimePickerViewState extends MvpViewState<TimePickerView>implements TimePickerView { 


 @Override public void showEmptyState()
 { 

  HideErrorCommand command = new HideErrorCommand();

 // The command is queued first, so showEmptyState is remembered even if no view exists yet.
 viewCommands.beforeApply(command);

 // Without views afterApply is skipped, and the queued command is delivered when a view attaches.
 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.showEmptyState(); 

 } 

viewCommands.afterApply(command);

 } 

/**
 * HideErrorCommand takes no arguments and replays showEmptyState.
 */
public class HideErrorCommand extends ViewCommand<TimePickerView> { 
HideErrorCommand() { 

super("hideError", AddToEndSingleStrategy.class);


 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.showEmptyState();

 } 

} 

 @Override public void setSubtitle(String message)
 { 

  // setSubtitle is stored as a ShowErrorCommand, whose message field feeds setSubtitle on replay.
  ShowErrorCommand command = new ShowErrorCommand(message);

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.setSubtitle(message); 

 } 

viewCommands.afterApply(command);

 } 

public class ShowErrorCommand extends ViewCommand<TimePickerView> { 

 public final  String message; ShowErrorCommand(String message) { 

super("showError", AddToEndSingleStrategy.class);

this.message = message;

 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.setSubtitle(message);

 } 

} 

 @Override public void setSelectedPositions(Integer first,Integer second,Integer third)
 { 

  // The three positions are boxed Integers, so a null passes unchanged both to the views and into
  // the command.
  SetSelectedPositionsCommand command = new SetSelectedPositionsCommand(first,second,third);

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.setSelectedPositions(first,second,third); 

 } 

viewCommands.afterApply(command);

 } 

/**
 * Keeps first, second and third in the same order and passes them back to setSelectedPositions on
 * replay.
 */
public class SetSelectedPositionsCommand extends ViewCommand<TimePickerView> { 

 public final  Integer first;

 public final  Integer second;

 public final  Integer third; SetSelectedPositionsCommand(Integer first,Integer second,Integer third) { 

super("setSelectedPositions", AddToEndSingleStrategy.class);

this.first = first;

this.second = second;

this.third = third;

 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.setSelectedPositions(first,second,third);

 } 

} 

 @Override public void setTitle(String title)
 { 

  // Only the latest title is kept for replay, and each call replaces the previous SetTitleCommand.
  SetTitleCommand command = new SetTitleCommand(title);

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.setTitle(title); 

 } 

viewCommands.afterApply(command);

 } 

public class SetTitleCommand extends ViewCommand<TimePickerView> { 

 public final  String title; SetTitleCommand(String title) { 

super("setTitle", AddToEndSingleStrategy.class);

this.title = title;

 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.setTitle(title);

 } 

} 

 @Override public void showDateError(String title)
 { 

  // showDateError uses SetDateTitleCommand, whose apply calls showDateError with the stored text.
  SetDateTitleCommand command = new SetDateTitleCommand(title);

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.showDateError(title); 

 } 

viewCommands.afterApply(command);

 } 

public class SetDateTitleCommand extends ViewCommand<TimePickerView> { 

 public final  String title; SetDateTitleCommand(String title) { 

super("setDateTitle", AddToEndSingleStrategy.class);

this.title = title;

 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.showDateError(title);

 } 

} 

 @Override public void showStartError(String title)
 { 

  // showStartError is kept as SetStartTimeTitleCommand, and showFinishError below as
  // SetEndTimeTitleCommand. Because these are separate classes, both texts persist side by side.
  SetStartTimeTitleCommand command = new SetStartTimeTitleCommand(title);

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.showStartError(title); 

 } 

viewCommands.afterApply(command);

 } 

public class SetStartTimeTitleCommand extends ViewCommand<TimePickerView> { 

 public final  String title; SetStartTimeTitleCommand(String title) { 

super("setStartTimeTitle", AddToEndSingleStrategy.class);

this.title = title;

 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.showStartError(title);

 } 

} 

 @Override public void showFinishError(String title)
 { 

  SetEndTimeTitleCommand command = new SetEndTimeTitleCommand(title);

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.showFinishError(title); 

 } 

viewCommands.afterApply(command);

 } 

public class SetEndTimeTitleCommand extends ViewCommand<TimePickerView> { 

 public final  String title; SetEndTimeTitleCommand(String title) { 

super("setEndTimeTitle", AddToEndSingleStrategy.class);

this.title = title;

 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.showFinishError(title);

 } 

} 

 @Override public void setProgressVisible(boolean isVisible)
 { 

  // DismissCommand keeps the visibility flag, so replay shows or hides progress according to the
  // latest value.
  DismissCommand command = new DismissCommand(isVisible);

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.setProgressVisible(isVisible); 

 } 

viewCommands.afterApply(command);

 } 

public class DismissCommand extends ViewCommand<TimePickerView> { 

 public final  boolean value; DismissCommand(boolean value) { 

super("dismiss", AddToEndSingleStrategy.class);

this.value = value;

 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.setProgressVisible(value);

 } 

} 

 @Override public void setTimeSlots(List<TimeSlot> firstList,List<TimeSlot> secondList,List<TimeSlot> thirdList)
 { 

  // The three slot lists are held by reference in SetViewModelCommand and replayed together, so
  // one call replaces all three.
  SetViewModelCommand command = new SetViewModelCommand(firstList,secondList,thirdList);

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.setTimeSlots(firstList,secondList,thirdList); 

 } 

viewCommands.afterApply(command);

 } 

/**
 * Replays setTimeSlots with the lists in their original order.
 */
public class SetViewModelCommand extends ViewCommand<TimePickerView> { 

 public final  List<TimeSlot> firstList;

 public final  List<TimeSlot> secondList;

 public final  List<TimeSlot> thirdList; SetViewModelCommand(List<TimeSlot> firstList,List<TimeSlot> secondList,List<TimeSlot> thirdList) { 

super("setViewModel", AddToEndSingleStrategy.class);

this.firstList = firstList;

this.secondList = secondList;

this.thirdList = thirdList;

 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.setTimeSlots(firstList,secondList,thirdList);

 } 

} 

 @Override public void showHint(String text)
 { 

  // showHint is stored as a SetButtonTextCommand, whose apply calls showHint with the same text.
  SetButtonTextCommand command = new SetButtonTextCommand(text);

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.showHint(text); 

 } 

viewCommands.afterApply(command);

 } 

public class SetButtonTextCommand extends ViewCommand<TimePickerView> { 

 public final  String text; SetButtonTextCommand(String text) { 

super("setButtonText", AddToEndSingleStrategy.class);

this.text = text;

 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.showHint(text);

 } 

} 

 @Override public void setNextEnabled(boolean isEnabled)
 { 

  // setNextEnabled keeps its last flag in SetButtonStateCommand for replay.
  SetButtonStateCommand command = new SetButtonStateCommand(isEnabled);

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.setNextEnabled(isEnabled); 

 } 

viewCommands.afterApply(command);

 } 

public class SetButtonStateCommand extends ViewCommand<TimePickerView> { 

 public final  boolean value; SetButtonStateCommand(boolean value) { 

super("setButtonState", AddToEndSingleStrategy.class);

this.value = value;

 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.setNextEnabled(value);

 } 

} 

 @Override public void clearSelection()
 { 

  // clearSelection is recorded as a VibrateCommand, so a view that attaches later also has its
  // selection cleared on replay.
  VibrateCommand command = new VibrateCommand();

 viewCommands.beforeApply(command);

 if (hasNotView()) {

return;

 }


 for (TimePickerView view : this.views) { 

 view.clearSelection(); 

 } 

viewCommands.afterApply(command);

 } 

/**
 * A command with no arguments whose apply calls clearSelection.
 */
public class VibrateCommand extends ViewCommand<TimePickerView> { 
VibrateCommand() { 

super("vibrate", AddToEndSingleStrategy.class);


 } @Override
 public void apply(TimePickerView mvpView)
 { 

mvpView.clearSelection();

 } 

} }

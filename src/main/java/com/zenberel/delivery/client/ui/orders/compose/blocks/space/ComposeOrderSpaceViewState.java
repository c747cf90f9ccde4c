/*
 * Sits between the space block's presenter and its views: setMargins, setHeight and setColor each
 * wrap their arguments in a command, queue it, and forward the call to every attached view. A view
 * that attaches later is brought to the current margins, height and color by replaying each
 * command's apply. All three commands use AddToEndSingleStrategy, so the queue holds only the
 * latest call of each kind.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.space;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderSpaceViewState extends MvpViewState<ComposeOrderSpaceView> implements ComposeOrderSpaceView {
	 @Override
	 public void setMargins(int marginStart, int marginEnd) {
	  ComposeOrderSpaceSetMarginStartCommand command =  new ComposeOrderSpaceSetMarginStartCommand(marginStart, marginEnd);
	  // The command is queued before the view check, so a call made while nothing is attached is
	  // still replayed on attach. For example, setMargins(8, 16) with no view leaves one command
	  // whose apply later calls setMargins(8, 16).
	  viewCommands.beforeApply(command);

	  if (hasNotView()) {
	   return;
	  }

	  for (ComposeOrderSpaceView view : views) {
	   view.setMargins(marginStart, marginEnd);
	  }

	  viewCommands.afterApply(command);
	 }

	 /**
	  * Despite its name, this command carries both margins, and apply passes start and end back to
	  * setMargins in that order.
	  */
	 public class ComposeOrderSpaceSetMarginStartCommand extends ViewCommand<ComposeOrderSpaceView> {
	  public final int start;
	  public final int end;

	  ComposeOrderSpaceSetMarginStartCommand(int start, int end) {
	   super("setMarginStart", AddToEndSingleStrategy.class);
	   this.start = start;
	   this.end = end;
	  }

	  @Override
	  public void apply(ComposeOrderSpaceView mvpView) {
	   mvpView.setMargins(start, end);
	  }
	 }
	 
	 @Override
	 public void setHeight(int height) {
	  ComposeOrderSpaceSetHeightCommand command =  new ComposeOrderSpaceSetHeightCommand(height);
	  viewCommands.beforeApply(command);

	  // With no view attached the method returns after queueing, and both the loop and afterApply
	  // are skipped.
	  if (hasNotView()) {
	   return;
	  }

	  for (ComposeOrderSpaceView view : views) {
	   view.setHeight(height);
	  }

	  viewCommands.afterApply(command);
	 }

	 public class ComposeOrderSpaceSetHeightCommand extends ViewCommand<ComposeOrderSpaceView> {
	  public final int height;

	  ComposeOrderSpaceSetHeightCommand(int height) {
	   super("setHeight", AddToEndSingleStrategy.class);
	   this.height = height;
	  }

	  @Override
	  public void apply(ComposeOrderSpaceView mvpView) {
	   mvpView.setHeight(height);
	  }
	 }
	 
	 @Override
	 public void setColor(int color) {
	  ComposeOrderSpaceSetColorCommand command =  new ComposeOrderSpaceSetColorCommand(color);
	  viewCommands.beforeApply(command);

	  if (hasNotView()) {
	   return;
	  }

	  for (ComposeOrderSpaceView view : views) {
	   view.setColor(color);
	  }

	  viewCommands.afterApply(command);
	 }

	 public class ComposeOrderSpaceSetColorCommand extends ViewCommand<ComposeOrderSpaceView> {
	  public final int color;

	  ComposeOrderSpaceSetColorCommand(int color) {
	   super("setColor", AddToEndSingleStrategy.class);
	   this.color = color;
	  }

	  @Override
	  public void apply(ComposeOrderSpaceView mvpView) {
	   mvpView.setColor(color);
	  }
	 }
}

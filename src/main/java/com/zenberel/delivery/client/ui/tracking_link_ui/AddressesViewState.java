/*
 * Moxy view state for AddressesView. Each view method wraps its arguments in a ViewCommand, has
 * viewCommands record it with beforeApply, forwards the call to every attached view and then calls
 * afterApply. The recorded commands are what Moxy replays to views that attach later, and each
 * command's strategy decides what stays queued. Title, subtitle and item list use
 * AddToEndSingleStrategy, while close and expand use OneExecutionStateStrategy.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AddressesViewState extends MvpViewState<AddressesView> implements AddressesView {
  @Override
  public void close() {
    ExitCommand command = new ExitCommand();
    viewCommands.beforeApply(command);
    // Returning here skips afterApply. A one-shot close or expand recorded while no view is
    // attached therefore stays queued, and it is delivered to the next view that attaches.
    if (hasNotView()) {
      return;
    }
    Iterator<AddressesView> it = views.iterator();
    while (it.hasNext()){
      AddressesView v = it.next();
      v.close();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setSubtitle(String text) {
    // The subtitle travels in SetTextCommand under the tag setSubtitle.
    AddressesViewState.SetTextCommand command = new AddressesViewState.SetTextCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    Iterator<AddressesView> it = views.iterator();
    while (it.hasNext()){
      AddressesView v = it.next();
      v.setSubtitle(text);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showAddresses(List<AddressItem> items) {
    // The command keeps the same list reference, so a later replay shows the list as it is at that
    // time.
    AddressesViewState.SetItemsCommand command = new AddressesViewState.SetItemsCommand(items);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    Iterator<AddressesView> it = views.iterator();
    while (it.hasNext()){
      AddressesView v = it.next();
      v.showAddresses(items);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void expand() {
    // expand is queued as CollapseCommand under the tag expand.
    AddressesViewState.CollapseCommand command = new AddressesViewState.CollapseCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    Iterator<AddressesView> it = views.iterator();
    while (it.hasNext()){
      AddressesView v = it.next();
      v.expand();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void setTitle(String text) {
    AddressesViewState.SetTitleCommand command = new AddressesViewState.SetTitleCommand(text);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    Iterator<AddressesView> it = views.iterator();
    while (it.hasNext()){
      AddressesView v = it.next();
      v.setTitle(text);
    }
    viewCommands.afterApply(command);
  }

  /**
   * With AddToEndSingleStrategy the queue keeps only the latest command of this kind, so a newly
   * attached view receives the current title rather than every earlier one.
   */
  public class SetTitleCommand extends ViewCommand<AddressesView> {
    public final String title;

    SetTitleCommand(String title) {
      super("setTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    public void apply(AddressesView mvpView) {
      mvpView.setTitle(this.title);
    }
  }

  public class SetTextCommand extends ViewCommand<AddressesView> {
    public final String text;

    SetTextCommand(String text) {
      super("setSubtitle", AddToEndSingleStrategy.class);
      this.text = text;
    }

    public void apply(AddressesView mvpView) {
      mvpView.setSubtitle(this.text);
    }
  }

  public class SetItemsCommand extends ViewCommand<AddressesView> {
    public final List<AddressItem> items;

    SetItemsCommand(List<AddressItem> items) {
      super("showAddresses", AddToEndSingleStrategy.class);
      this.items = items;
    }

    public void apply(AddressesView mvpView) {
      mvpView.showAddresses(this.items);
    }
  }

  /**
   * OneExecutionStateStrategy: close is delivered once and is not replayed to views that attach
   * later, unlike the title, text and item commands.
   */
  public class ExitCommand extends ViewCommand<AddressesView> {
    ExitCommand() {
      super("close", OneExecutionStateStrategy.class);
    }

    public void apply(AddressesView mvpView) {
      mvpView.close();
    }
  }

  /**
   * One-shot like close, so a reattached view does not expand again.
   */
  public class CollapseCommand extends ViewCommand<AddressesView> {
    CollapseCommand() {
      super("expand", OneExecutionStateStrategy.class);
    }

    public void apply(AddressesView mvpView) {
      mvpView.expand();
    }
  }
}

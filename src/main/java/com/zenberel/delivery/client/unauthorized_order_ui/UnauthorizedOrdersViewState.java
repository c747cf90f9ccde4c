/*
 * Turns each UnauthorizedOrdersView call into a Moxy command and forwards it to the attached
 * views; a view that attaches later gets whatever commands are still queued. Each method builds
 * its command and lets that command's strategy update the queue. It returns early when no view is
 * attached, otherwise calls every view and then lets the strategy clean up. Navigation, URL and
 * maintenance commands run once; texts and the holiday icon keep only their latest command for
 * replay.
 */
package com.zenberel.delivery.client.unauthorized_order_ui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Класс, управляющий "стейтами" экрана неавторизованных заказов
 * см. {@link UnauthorizedOrdersView}, {@link UnauthorizedOrdersPresenterNew}
 */
public class UnauthorizedOrdersViewState extends MvpViewState<UnauthorizedOrdersView>
    implements UnauthorizedOrdersView {

  /**
   * The command is queued before the view check, so with no view attached the navigation waits in
   * the queue for the next view instead of being lost.
   */
  @Override
  public void openComposeOrder() {
    OpenCreateOrderScreenCommand cmd = new OpenCreateOrderScreenCommand();
    viewCommands.beforeApply(cmd);

    if (hasNotView()) {
      return;
    }

    for (UnauthorizedOrdersView v : views) {
      v.openComposeOrder();
    }

    // For a one-execution command afterApply removes it from the queue, so once delivered it is
    // not replayed to a view that attaches later.
    viewCommands.afterApply(cmd);
  }

  /**
   * Replays openComposeOrder on a view that attaches while this command is still queued.
   */
  public class OpenCreateOrderScreenCommand
      extends ViewCommand<UnauthorizedOrdersView> {

    OpenCreateOrderScreenCommand() {
      super("openCreateOrderScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(UnauthorizedOrdersView mvpView) {
      mvpView.openComposeOrder();
    }
  }

  /**
   * Same order as openComposeOrder: queue the command, return if there is no view, deliver it,
   * then drop it.
   */
  @Override
  public void openRegistration() {
    OpenRegistrationScreenCommand cmd = new OpenRegistrationScreenCommand();
    viewCommands.beforeApply(cmd);

    if (hasNotView()) {
      return;
    }

    for (UnauthorizedOrdersView v : views) {
      v.openRegistration();
    }

    viewCommands.afterApply(cmd);
  }

  public class OpenRegistrationScreenCommand
      extends ViewCommand<UnauthorizedOrdersView> {

    OpenRegistrationScreenCommand() {
      super("openRegistrationScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(UnauthorizedOrdersView mvpView) {
      mvpView.openRegistration();
    }
  }

  @Override
  public void openLogin() {
    OpenLoginScreenCommand cmd = new OpenLoginScreenCommand();
    viewCommands.beforeApply(cmd);

    if (hasNotView()) {
      return;
    }

    for (UnauthorizedOrdersView v : views) {
      v.openLogin();
    }

    viewCommands.afterApply(cmd);
  }

  public class OpenLoginScreenCommand
      extends ViewCommand<UnauthorizedOrdersView> {

    OpenLoginScreenCommand() {
      super("openLoginScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(UnauthorizedOrdersView mvpView) {
      mvpView.openLogin();
    }
  }

  /**
   * Add-to-end-single removes any earlier SetAuthorizeTextCommand before adding this one, so only
   * the latest text stays queued and is replayed to every view that attaches later.
   */
  @Override
  public void showAuthorizeText(String signup) {
    SetAuthorizeTextCommand cmd = new SetAuthorizeTextCommand(signup);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) {
      return;
    }

    for (UnauthorizedOrdersView v : views) {
      v.showAuthorizeText(signup);
    }

    viewCommands.afterApply(cmd);
  }

  public class SetAuthorizeTextCommand
      extends ViewCommand<UnauthorizedOrdersView> {
    /**
     * Kept so apply can replay the exact value given, null included.
     */
    public final String authorizeText;

    SetAuthorizeTextCommand(String authorizeText) {
      super("setAuthorizeText", AddToEndSingleStrategy.class);
      this.authorizeText = authorizeText;
    }

    @Override
    public void apply(UnauthorizedOrdersView mvpView) {
      mvpView.showAuthorizeText(authorizeText);
    }
  }


  /**
   * Opening a URL is a one-time action: with no view attached the command waits, and once
   * delivered it is removed, so a later reattach does not open the page again.
   */
  @Override
  public void openUrl(String url) {
    OpenExternalCommand cmd = new OpenExternalCommand(url);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) {
      return;
    }

    for (UnauthorizedOrdersView v : views) {
      v.openUrl(url);
    }

    viewCommands.afterApply(cmd);
  }

  public class OpenExternalCommand extends
      ViewCommand<UnauthorizedOrdersView> {
    public final String url;

    OpenExternalCommand(String url) {
      super("openExternal", OneExecutionStateStrategy.class);
      this.url = url;
    }

    @Override
    public void apply(UnauthorizedOrdersView mvpView) {
      mvpView.openUrl(url);
    }
  }

  /**
   * Example: setCreateOrderText("A") then setCreateOrderText("B") with no view attached leaves
   * only SetButtonTextCommand("B") queued, so the next view gets just "B".
   */
  @Override
  public void setCreateOrderText(String buttonText) {
    SetButtonTextCommand cmd = new SetButtonTextCommand(buttonText);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) {
      return;
    }

    for (UnauthorizedOrdersView v : views) {
      v.setCreateOrderText(buttonText);
    }

    viewCommands.afterApply(cmd);
  }

  public class SetButtonTextCommand
      extends ViewCommand<UnauthorizedOrdersView> {
    public final String buttonText;

    SetButtonTextCommand(String buttonText) {
      super("setButtonText", AddToEndSingleStrategy.class);
      this.buttonText = buttonText;
    }

    @Override
    public void apply(UnauthorizedOrdersView mvpView) {
      mvpView.setCreateOrderText(buttonText);
    }
  }

  @Override
  public void setDescription(String description) {
    SetDescriptionCommand cmd = new SetDescriptionCommand(description);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) {
      return;
    }

    for (UnauthorizedOrdersView v : views) {
      v.setDescription(description);
    }

    viewCommands.afterApply(cmd);
  }

  public class SetDescriptionCommand
      extends ViewCommand<UnauthorizedOrdersView> {
    public final String description;

    SetDescriptionCommand(String description) {
      super("setDescription", AddToEndSingleStrategy.class);
      this.description = description;
    }

    @Override
    public void apply(UnauthorizedOrdersView mvpView) {
      mvpView.setDescription(description);
    }
  }

  /**
   * The dialog is requested once per call; with no view attached it reaches the next view that
   * attaches and is then dropped.
   */
  @Override
  public void showMaintenanceDialog() {
    DisplayMaintenancePopupCommand cmd = new DisplayMaintenancePopupCommand();
    viewCommands.beforeApply(cmd);

    if (hasNotView()) {
      return;
    }

    for (UnauthorizedOrdersView v : views) {
      v.showMaintenanceDialog();
    }

    viewCommands.afterApply(cmd);
  }

  public class DisplayMaintenancePopupCommand
      extends ViewCommand<UnauthorizedOrdersView> {

    DisplayMaintenancePopupCommand() {
      super("displayMaintenancePopup", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(UnauthorizedOrdersView mvpView) {
      mvpView.showMaintenanceDialog();
    }
  }

  /**
   * Handled like the other texts: a newer title replaces the queued one.
   */
  @Override
  public void setTitle(String title) {
    SetTitleCommand cmd = new SetTitleCommand(title);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) {
      return;
    }

    for (UnauthorizedOrdersView v : views) {
      v.setTitle(title);
    }

    viewCommands.afterApply(cmd);
  }

  public class SetTitleCommand
      extends ViewCommand<UnauthorizedOrdersView> {
    public final String title;

    SetTitleCommand(String title) {
      super("setTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(UnauthorizedOrdersView mvpView) {
      mvpView.setTitle(title);
    }
  }

  /**
   * The command takes no arguments, and nothing in this class queues a command that hides the
   * icon, so once called it is replayed to every view that attaches later.
   */
  @Override
  public void showNewYearIcon() {
    SetNewYearModeCommand cmd = new SetNewYearModeCommand();
    viewCommands.beforeApply(cmd);

    if (hasNotView()) {
      return;
    }

    for (UnauthorizedOrdersView v : views) {
      v.showNewYearIcon();
    }

    viewCommands.afterApply(cmd);
  }

  public class SetNewYearModeCommand
      extends ViewCommand<UnauthorizedOrdersView> {

    SetNewYearModeCommand() {
      super("setNewYearMode", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(UnauthorizedOrdersView mvpView) {
      mvpView.showNewYearIcon();
    }
  }
}

/*
 * Sits between the presenter and any attached NotificationCenterView using Moxy. Each view method
 * wraps its call in a ViewCommand and records it in viewCommands, then forwards the call to every
 * attached view. The command's strategy decides what stays queued for replay to views that attach
 * later. Tag-strategy commands replace queued ones with the same tag, AddToEndSingleStrategy
 * commands replace earlier ones of their own class, and OneExecutionStateStrategy commands run
 * once and are then dropped. With no view attached a call is only recorded, so it reaches the next
 * view that attaches.
 */
package ru.mibetec.client.ui.notification_center.page;

public class NotificationCenterPageViewState extends moxy.viewstate.MvpViewState<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> implements ru.mibetec.client.ui.notification_center.page.NotificationCenterView {
  /**
   * Replays hideLoadingMore. It shares the loadingMore tag with ShowLoadingMoreCommand, so the
   * queue keeps only whichever of the two came last.
   */
  public class HideLoadingMoreCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    HideLoadingMoreCommand() {
      super("loadingMore", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.hideLoadingMore();
    }
  }

  /**
   * Replays showLoadingMore; the next loadingMore-tagged command replaces it, so a reattached view
   * sees only the latest loading-more state.
   */
  public class ShowLoadingMoreCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    ShowLoadingMoreCommand() {
      super("loadingMore", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.showLoadingMore();
    }
  }

  /**
   * Replays hideProgress under AddToEndSingleStrategy, which matches on command class, not on the
   * loadingFinished tag. A new one replaces the earlier one, but nothing in this class removes it
   * otherwise, so every view that attaches after the first hideProgress receives hideProgress.
   */
  public class FinishLoadingCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    FinishLoadingCommand() {
      super("loadingFinished", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.hideProgress();
    }
  }

  /**
   * Created by hideRefreshing and replays hideRefreshing. It shares the refreshing tag with
   * HideRefreshingCommand, so only the latest refreshing call stays queued.
   */
  public class ShowRefreshingCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    ShowRefreshingCommand() {
      super("refreshing", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.hideRefreshing();
    }
  }

  /**
   * Created by showRefreshing and replays showRefreshing. Example: showRefreshing then
   * hideRefreshing with no view attached leaves only the command that calls hideRefreshing.
   */
  public class HideRefreshingCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    HideRefreshingCommand() {
      super("refreshing", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.showRefreshing();
    }
  }

  /**
   * One-shot: OneExecutionStateStrategy keeps the error queued only until it has run. It therefore
   * reaches the views attached at the call, or the next view to attach if none were, and no view
   * after that.
   */
  public class ShowErrorMessageCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    public final java.lang.String message;

    ShowErrorMessageCommand(java.lang.String message) {
      super("showErrorMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * Created by copyPromocode and replays copyPromocode(message). It is one-shot like the error
   * command, so a recreated view does not receive it again.
   */
  public class ShowMessageCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    public final java.lang.String message;

    ShowMessageCommand(java.lang.String message) {
      super("showMessage", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.copyPromocode(message);
    }
  }

  /**
   * Created by showMessage and replays showMessage(captionText). AddToEndSingleStrategy keeps the
   * latest caption queued, so each view that attaches gets it again.
   */
  public class SetEmptyCaptionTextCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    public final java.lang.String captionText;

    SetEmptyCaptionTextCommand(java.lang.String captionText) {
      super("setEmptyCaptionText", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
      this.captionText = captionText;
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.showMessage(captionText);
    }
  }

  /**
   * One-shot command that carries both the form type and the promocode. Because it runs only once,
   * a recreated view does not get openOrderForm a second time.
   */
  public class OpenOrderFormWithPromocodeCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    public final ru.mibetec.base.model.order.OrderFormType orderFormType;

    public final java.lang.String promocode;

    OpenOrderFormWithPromocodeCommand(ru.mibetec.base.model.order.OrderFormType orderFormType,
        java.lang.String promocode) {
      super("openOrderFormWithPromocode", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
      this.orderFormType = orderFormType;
      this.promocode = promocode;
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.openOrderForm(orderFormType,promocode);
    }
  }

  /**
   * Created by scrollToTop and replays scrollToTop. It shares the scrolling tag with
   * ScrollToTopCommand, so the queue holds only the last scrolling call.
   */
  public class ScrollToBottomCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    ScrollToBottomCommand() {
      super("scrolling", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.scrollToTop();
    }
  }

  /**
   * Created by showScrolling and replays showScrolling. Because the scrolling tag replaces earlier
   * entries, a reattached view gets only the more recent of scrollToTop and showScrolling.
   */
  public class ScrollToTopCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    ScrollToTopCommand() {
      super("scrolling", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.showScrolling();
    }
  }

  /**
   * ShowEmptyCommand and HideEmptyCommand share the empty tag. Example: showEmpty, hideEmpty,
   * showEmpty with no view attached queues just one command, which calls showEmpty.
   */
  public class ShowEmptyCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    ShowEmptyCommand() {
      super("empty", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.showEmpty();
    }
  }

  /**
   * Replays hideEmpty and replaces any pending showEmpty entry.
   */
  public class HideEmptyCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    HideEmptyCommand() {
      super("empty", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.hideEmpty();
    }
  }

  /**
   * Created by openOrder and carries the id. It is one-shot, so the id is delivered once and a
   * recreated view does not receive openOrder again.
   */
  public class OpenNotificationDetailsCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    public final long notificationId;

    OpenNotificationDetailsCommand(long notificationId) {
      super("openNotificationDetails", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
      this.notificationId = notificationId;
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.openOrder(notificationId);
    }
  }

  /**
   * Holds the list reference passed in, not a copy, so replay shows any later change made to that
   * same list object. AddToEndSingleStrategy keeps only the newest SetItemsCommand: after
   * showItems(a) then showItems(b), an attaching view gets only b.
   */
  public class SetItemsCommand extends moxy.viewstate.ViewCommand<ru.mibetec.client.ui.notification_center.page.NotificationCenterView> {
    public final java.util.List<ru.mibetec.client.ui.notification_center.page.NotificationItem> items;

    SetItemsCommand(java.util.List<ru.mibetec.client.ui.notification_center.page.NotificationItem> items) {
      super("setItems", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(ru.mibetec.client.ui.notification_center.page.NotificationCenterView mvpView) {
      mvpView.showItems(items);
    }
  }

  @Override
  public void showRefreshing() {
    // Records this call for replay. Its class is HideRefreshingCommand, but its apply calls
    // showRefreshing.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.HideRefreshingCommand hideRefreshingCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.HideRefreshingCommand();
    // beforeApply runs before the view check, so the call is queued under its strategy even when
    // no view is attached.
    viewCommands.beforeApply(hideRefreshingCommand);

    // With no view attached, return before afterApply; a one-shot command then stays queued and is
    // delivered when a view attaches.
    if (hasNotView()) {
      return;
    }

    // Forward the call to every view that is attached right now.
    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.showRefreshing();
    }

    // afterApply lets the strategy drop commands that must not be replayed; the tag strategies
    // keep theirs queued.
    viewCommands.afterApply(hideRefreshingCommand);
  }

  @Override
  public void showEmpty() {
    // Queued under the empty tag, replacing any pending HideEmptyCommand.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ShowEmptyCommand showEmptyCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ShowEmptyCommand();
    viewCommands.beforeApply(showEmptyCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.showEmpty();
    }

    viewCommands.afterApply(showEmptyCommand);
  }

  @Override
  public void hideEmpty() {
    // Replaces any pending ShowEmptyCommand, so only the latest empty-state call is replayed.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.HideEmptyCommand hideEmptyCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.HideEmptyCommand();
    viewCommands.beforeApply(hideEmptyCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.hideEmpty();
    }

    viewCommands.afterApply(hideEmptyCommand);
  }

  @Override
  public void hideProgress() {
    // FinishLoadingCommand stays queued after it runs, so hideProgress is replayed to every view
    // that attaches later.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.FinishLoadingCommand finishLoadingCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.FinishLoadingCommand();
    viewCommands.beforeApply(finishLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.hideProgress();
    }

    viewCommands.afterApply(finishLoadingCommand);
  }

  @Override
  public void showScrolling() {
    // Replaces any pending scrollToTop entry, since both share the scrolling tag.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ScrollToTopCommand scrollToTopCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ScrollToTopCommand();
    viewCommands.beforeApply(scrollToTopCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.showScrolling();
    }

    viewCommands.afterApply(scrollToTopCommand);
  }

  @Override
  public void showMessage(java.lang.String captionText) {
    // The caption goes into SetEmptyCaptionTextCommand, which is kept for replay, unlike the
    // one-shot command used by copyPromocode.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.SetEmptyCaptionTextCommand setEmptyCaptionTextCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.SetEmptyCaptionTextCommand(captionText);
    viewCommands.beforeApply(setEmptyCaptionTextCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.showMessage(captionText);
    }

    viewCommands.afterApply(setEmptyCaptionTextCommand);
  }

  @Override
  public void showLoadingMore() {
    // Replaces a pending hideLoadingMore in the queue, so a view attaching later sees whichever
    // loading-more call came last.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ShowLoadingMoreCommand showLoadingMoreCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ShowLoadingMoreCommand();
    viewCommands.beforeApply(showLoadingMoreCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.showLoadingMore();
    }

    viewCommands.afterApply(showLoadingMoreCommand);
  }

  @Override
  public void openOrder(long notificationId) {
    // The id is stored in the command, so a view that attaches later still receives it, once.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.OpenNotificationDetailsCommand openNotificationDetailsCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.OpenNotificationDetailsCommand(notificationId);
    viewCommands.beforeApply(openNotificationDetailsCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.openOrder(notificationId);
    }

    viewCommands.afterApply(openNotificationDetailsCommand);
  }

  @Override
  public void showError(java.lang.String message) {
    // The error is delivered to the views attached now, or, if there are none, to the next view
    // that attaches.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ShowErrorMessageCommand showErrorMessageCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ShowErrorMessageCommand(message);
    viewCommands.beforeApply(showErrorMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.showError(message);
    }

    // The one-shot error is removed here, so it is not shown again when the view is recreated.
    viewCommands.afterApply(showErrorMessageCommand);
  }

  @Override
  public void showItems(java.util.List<ru.mibetec.client.ui.notification_center.page.NotificationItem> items) {
    // Replaces any earlier SetItemsCommand, so the queue never holds more than one item list.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.SetItemsCommand setItemsCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.SetItemsCommand(items);
    viewCommands.beforeApply(setItemsCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.showItems(items);
    }

    viewCommands.afterApply(setItemsCommand);
  }

  @Override
  public void openOrderForm(ru.mibetec.base.model.order.OrderFormType orderFormType,
      java.lang.String promocode) {
    // Both arguments are captured, so a deferred delivery passes the same form type and promocode.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.OpenOrderFormWithPromocodeCommand openOrderFormWithPromocodeCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.OpenOrderFormWithPromocodeCommand(orderFormType,promocode);
    viewCommands.beforeApply(openOrderFormWithPromocodeCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.openOrderForm(orderFormType,promocode);
    }

    viewCommands.afterApply(openOrderFormWithPromocodeCommand);
  }

  @Override
  public void copyPromocode(java.lang.String message) {
    // The message travels in ShowMessageCommand, which runs once and then leaves the queue.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ShowMessageCommand showMessageCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ShowMessageCommand(message);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.copyPromocode(message);
    }

    // Dropping the command here keeps a recreated view from getting copyPromocode again.
    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void hideLoadingMore() {
    // Shares the loadingMore tag with showLoadingMore, so the two overwrite each other in the
    // queue.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.HideLoadingMoreCommand hideLoadingMoreCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.HideLoadingMoreCommand();
    viewCommands.beforeApply(hideLoadingMoreCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.hideLoadingMore();
    }

    viewCommands.afterApply(hideLoadingMoreCommand);
  }

  @Override
  public void scrollToTop() {
    // Recorded as ScrollToBottomCommand, which calls scrollToTop on replay and replaces a pending
    // showScrolling.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ScrollToBottomCommand scrollToBottomCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ScrollToBottomCommand();
    viewCommands.beforeApply(scrollToBottomCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.scrollToTop();
    }

    viewCommands.afterApply(scrollToBottomCommand);
  }

  @Override
  public void hideRefreshing() {
    // Recorded as ShowRefreshingCommand, which calls hideRefreshing on replay; it replaces a
    // pending showRefreshing entry.
    ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ShowRefreshingCommand showRefreshingCommand = new ru.mibetec.client.ui.notification_center.page.NotificationCenterPageViewState.ShowRefreshingCommand();
    viewCommands.beforeApply(showRefreshingCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.mibetec.client.ui.notification_center.page.NotificationCenterView view : views) {
      view.hideRefreshing();
    }

    // The tag strategy keeps this command queued after it runs, so a view that attaches later
    // receives hideRefreshing.
    viewCommands.afterApply(showRefreshingCommand);
  }
}

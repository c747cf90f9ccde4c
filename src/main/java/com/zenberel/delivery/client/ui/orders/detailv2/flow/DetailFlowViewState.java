/*
 * Records and forwards every call a presenter makes on the order-detail flow view. Each interface
 * method wraps its arguments in a matching ViewCommand and hands it to the Moxy command queue
 * before touching any view. It then forwards the call to each attached view and tells the queue
 * the command was applied. The nested command classes hold the call's arguments and replay the
 * same method on a view that attaches later. Their strategy decides what stays queued: every
 * command except the loading pair is one-shot and is dropped once delivered, while the loading
 * pair keeps only the latest call of each kind.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow;

import java.io.File;
import java.util.List;

import kotlin.Pair;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.jetbrains.annotations.NotNull;

import ru.mibetec.model.appconfig.server.local.NpsSurvey;
import ru.mibetec.model.order.local.Order;

/**
 * Implements the view interface itself, so a presenter can use this object as its view whether or
 * not a real screen is attached. The views collection and the viewCommands queue used by every
 * method are inherited from MvpViewState.
 */
public class DetailFlowViewState extends MvpViewState<DetailOrderFlowV2View> implements DetailOrderFlowV2View {

  public DetailFlowViewState() {
  }

  @Override
  public void showNotificationPermissionDialog() {
    // Every method below follows the same pattern. The command is built first so the queue can
    // store it even when nothing is on screen.
    ShowNotificationPermissionDialogCommand command = new ShowNotificationPermissionDialogCommand();
    // beforeApply must run before the view check. With OneExecutionStateStrategy it appends the
    // command, so a call made while no view is attached is kept and replayed when one attaches.
    viewCommands.beforeApply(command);
    // With no view attached the method returns early and skips afterApply, which leaves the
    // command queued for the next attach.
    if (hasNotView()) return;
    // Calls the method directly on each attached view rather than through command.apply. Both
    // routes end in the same view method with the same arguments.
    for (DetailOrderFlowV2View view : views) {
      view.showNotificationPermissionDialog();
    }
    // afterApply lets the strategy clean up after delivery. For the one-shot strategy it removes
    // the command, so a view that attaches later does not get the dialog a second time.
    viewCommands.afterApply(command);
  }

  @Override
  public void showTipFlow() {
    ShowTipFlowCommand command = new ShowTipFlowCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showTipFlow();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void openAddressesScreen(List<Pair<Integer, String>> addresses) {
    // The command keeps the caller's list by reference, not a copy. A replay therefore hands the
    // view whatever that list holds at replay time.
    OpenAddressesScreenCommand command = new OpenAddressesScreenCommand(addresses);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.openAddressesScreen(addresses);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void openRepeatOrderScreen(@NotNull Order order) {
    OpenRepeatOrderScreenCommand command = new OpenRepeatOrderScreenCommand(order);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.openRepeatOrderScreen(order);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void openCancellationDialog(@NotNull Order order) {
    // Cancellation, repeat and edit each store the Order instance they were given. A replay passes
    // that same instance, so the view sees the order as it was when the call was made, unless the
    // object itself was changed since.
    OpenCancellationDialogCommand command = new OpenCancellationDialogCommand(order);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.openCancellationDialog(order);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showRateScreen() {
    ShowRateScreenCommand command = new ShowRateScreenCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showRateScreen();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void closeWhiteLabelPromotion() {
    CloseWhiteLabelPromotionCommand command = new CloseWhiteLabelPromotionCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.closeWhiteLabelPromotion();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showMaintenancePopup() {
    ShowMaintenancePopupCommand command = new ShowMaintenancePopupCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showMaintenancePopup();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showCloudTipsErrorMessage(String title, String message) {
    // Title and message are stored as given. Neither parameter is marked @NotNull, and nothing
    // here checks for null.
    ShowCloudTipsErrorMessageCommand command = new ShowCloudTipsErrorMessageCommand(title, message);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showCloudTipsErrorMessage(title, message);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showNeutralMessage(String message) {
    ShowNeutralMessageCommand command = new ShowNeutralMessageCommand(message);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showNeutralMessage(message);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showErrorMessage(String message) {
    ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showErrorMessage(message);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void shareTrackingLink(String trackingLink) {
    // The link string is only carried to the view; any sharing happens in the view's
    // implementation.
    ShareTrackingLinkCommand command = new ShareTrackingLinkCommand(trackingLink);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.shareTrackingLink(trackingLink);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showWhiteLabelSignature(@NotNull Order order) {
    ShowWhiteLabelSignatureCommand command = new ShowWhiteLabelSignatureCommand(order);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showWhiteLabelSignature(order);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    // Unlike the one-shot commands, this one stays queued after delivery; see HideLoadingCommand
    // for how repeats are collapsed.
    HideLoadingCommand command = new HideLoadingCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.hideLoading();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showSuccessMessage(String message) {
    ShowSuccessMessageCommand command = new ShowSuccessMessageCommand(message);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showSuccessMessage(message);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showNpsSurvey(@NotNull NpsSurvey survey, long surveyDelay) {
    // surveyDelay is stored as given. A replay after the view reattaches passes the original delay
    // again, not the time remaining since the first call.
    ShowNpsSurveyCommand command = new ShowNpsSurveyCommand(survey, surveyDelay);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showNpsSurvey(survey, surveyDelay);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void openEditOrderScreen(@NotNull Order order) {
    OpenEditOrderScreenCommand command = new OpenEditOrderScreenCommand(order);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.openEditOrderScreen(order);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showAdditionalActionsDialog(List<? extends AdditionalAction> actions) {
    // The wildcard list is kept as is. The command field has the same wildcard type, so apply can
    // pass it back without a cast.
    ShowAdditionalActionsDialogCommand command = new ShowAdditionalActionsDialogCommand(actions);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showAdditionalActionsDialog(actions);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void closeWhiteLabelSignature() {
    CloseWhiteLabelSignatureCommand command = new CloseWhiteLabelSignatureCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.closeWhiteLabelSignature();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showWhiteLabelPromotion() {
    ShowWhiteLabelPromotionCommand command = new ShowWhiteLabelPromotionCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showWhiteLabelPromotion();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void openImage(String imageUrl) {
    OpenImageCommand command = new OpenImageCommand(imageUrl);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.openImage(imageUrl);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    // Paired with hideLoading. The queue holds at most one ShowLoadingCommand and one
    // HideLoadingCommand, ordered by their latest calls.
    ShowLoadingCommand command = new ShowLoadingCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.showLoading();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void openPdfDocument(@NotNull File file) {
    // Only the File object travels through the queue; nothing here opens or reads it.
    OpenPdfDocumentCommand command = new OpenPdfDocumentCommand(file);
    viewCommands.beforeApply(command);
    if (hasNotView()) return;
    for (DetailOrderFlowV2View view : views) {
      view.openPdfDocument(file);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Each nested command stores the call's arguments in final fields and replays them in apply. The
   * tag passed to super is the matching interface method name, and the strategy class decides how
   * the queue treats the command. The command classes are inner, not static, so each instance also
   * holds a reference to this view state.
   */
  public class ShowNotificationPermissionDialogCommand
      extends ViewCommand<DetailOrderFlowV2View> {
    ShowNotificationPermissionDialogCommand() {
      super("showNotificationPermissionDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showNotificationPermissionDialog();
    }
  }

  /**
   * Carries no arguments. It is one-shot, so a close issued while detached is replayed once on the
   * next attach and then removed.
   */
  public class CloseWhiteLabelSignatureCommand extends ViewCommand<DetailOrderFlowV2View> {
    CloseWhiteLabelSignatureCommand() {
      super("closeWhiteLabelSignature", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.closeWhiteLabelSignature();
    }
  }

  /**
   * Holds the order for the signature screen, so a signature requested while detached is still
   * shown with that order after reattaching.
   */
  public class ShowWhiteLabelSignatureCommand extends ViewCommand<DetailOrderFlowV2View> {
    @NotNull
    public final Order order;

    ShowWhiteLabelSignatureCommand(@NotNull Order order) {
      super("showWhiteLabelSignature", OneExecutionStateStrategy.class);
      this.order = order;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showWhiteLabelSignature(order);
    }
  }

  public class CloseWhiteLabelPromotionCommand extends ViewCommand<DetailOrderFlowV2View> {
    CloseWhiteLabelPromotionCommand() {
      super("closeWhiteLabelPromotion", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.closeWhiteLabelPromotion();
    }
  }

  public class ShowWhiteLabelPromotionCommand extends ViewCommand<DetailOrderFlowV2View> {
    ShowWhiteLabelPromotionCommand() {
      super("showWhiteLabelPromotion", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showWhiteLabelPromotion();
    }
  }

  /**
   * Both survey fields are final and public. A queued command therefore replays exactly the survey
   * and delay of the original call.
   */
  public class ShowNpsSurveyCommand extends ViewCommand<DetailOrderFlowV2View> {
    @NotNull
    public final NpsSurvey survey;
    public final long surveyDelay;

    ShowNpsSurveyCommand(@NotNull NpsSurvey survey, long surveyDelay) {
      super("showNpsSurvey", OneExecutionStateStrategy.class);
      this.survey = survey;
      this.surveyDelay = surveyDelay;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showNpsSurvey(survey, surveyDelay);
    }
  }

  /**
   * AddToEndSingleStrategy removes any queued command of the same class and appends the new one.
   * Example: showLoading, hideLoading, showLoading leaves [Hide, Show] in the queue. A view
   * attaching then receives hide then show, and ends up showing the loader, which matches the last
   * call.
   */
  public class HideLoadingCommand extends ViewCommand<DetailOrderFlowV2View> {
    HideLoadingCommand() {
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.hideLoading();
    }
  }

  /**
   * Shares the strategy with HideLoadingCommand. The queue matches by command class, so a show
   * never removes a pending hide or the reverse. Queue order alone decides which state a
   * reattached view ends in.
   */
  public class ShowLoadingCommand extends ViewCommand<DetailOrderFlowV2View> {
    ShowLoadingCommand() {
      super("showLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showLoading();
    }
  }

  /**
   * trackingLink is not annotated, so a null link is stored and replayed as null.
   */
  public class ShareTrackingLinkCommand extends ViewCommand<DetailOrderFlowV2View> {
    public final String trackingLink;

    ShareTrackingLinkCommand(String trackingLink) {
      super("shareTrackingLink", OneExecutionStateStrategy.class);
      this.trackingLink = trackingLink;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.shareTrackingLink(trackingLink);
    }
  }

  /**
   * Keeps the caller's list reference from openAddressesScreen. Each pair goes to the view
   * unchanged, and the list is not checked for emptiness here.
   */
  public class OpenAddressesScreenCommand extends ViewCommand<DetailOrderFlowV2View> {
    @NotNull
    public final List<Pair<Integer, String>> addresses;

    OpenAddressesScreenCommand(@NotNull List<Pair<Integer, String>> addresses) {
      super("openAddressesScreen", OneExecutionStateStrategy.class);
      this.addresses = addresses;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.openAddressesScreen(addresses);
    }
  }

  /**
   * The URL string is replayed once on the next view. After delivery, afterApply drops it, so
   * rotating the screen does not reopen the image.
   */
  public class OpenImageCommand extends ViewCommand<DetailOrderFlowV2View> {
    public final String imageUrl;

    OpenImageCommand(String imageUrl) {
      super("openImage", OneExecutionStateStrategy.class);
      this.imageUrl = imageUrl;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.openImage(imageUrl);
    }
  }

  public class OpenPdfDocumentCommand extends ViewCommand<DetailOrderFlowV2View> {
    @NotNull
    public final File file;

    OpenPdfDocumentCommand(@NotNull File file) {
      super("openPdfDocument", OneExecutionStateStrategy.class);
      this.file = file;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.openPdfDocument(file);
    }
  }

  /**
   * Stores two independent strings. Replay calls the view method with them in the same order,
   * title first.
   */
  public class ShowCloudTipsErrorMessageCommand extends ViewCommand<DetailOrderFlowV2View> {
    public final String title;
    public final String message;

    ShowCloudTipsErrorMessageCommand(String title, String message) {
      super("showCloudTipsErrorMessage", OneExecutionStateStrategy.class);
      this.title = title;
      this.message = message;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showCloudTipsErrorMessage(title, message);
    }
  }

  /**
   * Error, neutral and success messages use separate command classes. Each is queued and removed
   * on its own, so one kind never displaces a pending message of another kind.
   */
  public class ShowErrorMessageCommand extends ViewCommand<DetailOrderFlowV2View> {
    public final String message;

    ShowErrorMessageCommand(String message) {
      super("showErrorMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showErrorMessage(message);
    }
  }

  public class ShowNeutralMessageCommand extends ViewCommand<DetailOrderFlowV2View> {
    public final String message;

    ShowNeutralMessageCommand(String message) {
      super("showNeutralMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showNeutralMessage(message);
    }
  }

  public class ShowSuccessMessageCommand extends ViewCommand<DetailOrderFlowV2View> {
    public final String message;

    ShowSuccessMessageCommand(String message) {
      super("showSuccessMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showSuccessMessage(message);
    }
  }

  public class ShowRateScreenCommand extends ViewCommand<DetailOrderFlowV2View> {
    ShowRateScreenCommand() {
      super("showRateScreen", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showRateScreen();
    }
  }

  public class ShowTipFlowCommand extends ViewCommand<DetailOrderFlowV2View> {
    ShowTipFlowCommand() {
      super("showTipFlow", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showTipFlow();
    }
  }

  public class ShowMaintenancePopupCommand extends ViewCommand<DetailOrderFlowV2View> {
    ShowMaintenancePopupCommand() {
      super("showMaintenancePopup", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showMaintenancePopup();
    }
  }

  /**
   * A view that attaches after the call still receives the full action list, because the queue
   * holds this command until the first delivery.
   */
  public class ShowAdditionalActionsDialogCommand extends ViewCommand<DetailOrderFlowV2View> {
    @NotNull
    public final List<? extends AdditionalAction> actions;

    ShowAdditionalActionsDialogCommand(@NotNull List<? extends AdditionalAction> actions) {
      super("showAdditionalActionsDialog", OneExecutionStateStrategy.class);
      this.actions = actions;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.showAdditionalActionsDialog(actions);
    }
  }

  /**
   * Same shape as the repeat and cancellation commands. It keeps its own tag, so the three order
   * commands are tracked separately in the queue.
   */
  public class OpenEditOrderScreenCommand extends ViewCommand<DetailOrderFlowV2View> {
    @NotNull
    public final Order order;

    OpenEditOrderScreenCommand(@NotNull Order order) {
      super("openEditOrderScreen", OneExecutionStateStrategy.class);
      this.order = order;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.openEditOrderScreen(order);
    }
  }

  public class OpenRepeatOrderScreenCommand extends ViewCommand<DetailOrderFlowV2View> {
    @NotNull
    public final Order order;

    OpenRepeatOrderScreenCommand(@NotNull Order order) {
      super("openRepeatOrderScreen", OneExecutionStateStrategy.class);
      this.order = order;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.openRepeatOrderScreen(order);
    }
  }

  /**
   * The last one-shot command. Like the others, it is delivered to the first view that attaches,
   * then removed by afterApply.
   */
  public class OpenCancellationDialogCommand extends ViewCommand<DetailOrderFlowV2View> {
    @NotNull
    public final Order order;

    OpenCancellationDialogCommand(@NotNull Order order) {
      super("openCancellationDialog", OneExecutionStateStrategy.class);
      this.order = order;
    }

    @Override
    public void apply(@NotNull DetailOrderFlowV2View mvpView) {
      mvpView.openCancellationDialog(order);
    }
  }
}

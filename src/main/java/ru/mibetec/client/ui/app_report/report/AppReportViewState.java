/*
 * Stands between the presenter and the attached AppReportView instances, recording each UI call as
 * a command so that a view attaching later can be brought to the current screen state. Each
 * interface method follows the same order: build the command, let the queue apply its strategy
 * through beforeApply, stop if no view is attached, otherwise forward the call to every attached
 * view, then call afterApply. Each inner command class holds the call's arguments, a tag and a
 * strategy class, and that strategy decides which queued commands survive for replay. Commands
 * sharing a tag replace one another, so for paired show and clear calls only the latest is kept.
 */
package ru.mibetec.client.ui.app_report.report;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy's MvpViewState supplies the views set, the viewCommands queue and hasNotView that every
 * method below relies on.
 */
public class AppReportViewState extends MvpViewState<AppReportView> implements AppReportView {

  @Override
  public void setTitle(String text) {
    SetTitleTextCommand setTitleTextCommand = new SetTitleTextCommand(text);
    // beforeApply runs before the no-view check, so the command is queued even when nothing is
    // attached and can be replayed on the next attach.
    viewCommands.beforeApply(setTitleTextCommand);

    // With no attached view the method returns without calling afterApply and without touching any
    // view.
    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.setTitle(text);
    }

    // AddToEndSingleStrategy leaves the command in the queue after it runs, so the latest title is
    // replayed whenever a view reattaches.
    viewCommands.afterApply(setTitleTextCommand);
  }

  @Override
  public void showTopicError(String message) {
    ShowTopicErrorTextCommand showTopicErrorTextCommand = new ShowTopicErrorTextCommand(message);
    // Uses the topicError tag, as clearTopicError does, so showTopicError("x") followed by
    // clearTopicError() leaves only the clear command queued.
    viewCommands.beforeApply(showTopicErrorTextCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.showTopicError(message);
    }

    viewCommands.afterApply(showTopicErrorTextCommand);
  }

  @Override
  public void setSelectedTopic(String text) {
    SetTopicTextCommand setTopicTextCommand = new SetTopicTextCommand(text);
    // setSelectedTopic("A") then setSelectedTopic("B") leaves only the B command queued, because
    // AddToEndSingleStrategy drops earlier commands of the same class.
    viewCommands.beforeApply(setTopicTextCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.setSelectedTopic(text);
    }

    viewCommands.afterApply(setTopicTextCommand);
  }

  @Override
  public void showScreenshot(String previewPath) {
    SetScreenshotPreviewCommand setScreenshotPreviewCommand = new SetScreenshotPreviewCommand(previewPath);
    // previewPath is stored as given and handed to each view; no null or empty check is made here.
    viewCommands.beforeApply(setScreenshotPreviewCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.showScreenshot(previewPath);
    }

    viewCommands.afterApply(setScreenshotPreviewCommand);
  }

  @Override
  public void showDefaultState() {
    OpenScreenshotChooserCommand openScreenshotChooserCommand = new OpenScreenshotChooserCommand();
    // Queued with OneExecutionStateStrategy: if no view is attached it waits for the next attach,
    // runs once there and is then removed, so later reattaches do not repeat it.
    viewCommands.beforeApply(openScreenshotChooserCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.showDefaultState();
    }

    viewCommands.afterApply(openScreenshotChooserCommand);
  }

  @Override
  public void clearTopicError() {
    ShowTopicErrorCommand showTopicErrorCommand = new ShowTopicErrorCommand();
    // The command carries no message; its tag lets it replace a queued topic error text command.
    viewCommands.beforeApply(showTopicErrorCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.clearTopicError();
    }

    viewCommands.afterApply(showTopicErrorCommand);
  }

  @Override
  public void showScreenshotPreview() {
    ShowScreenshotPreviewCommand showScreenshotPreviewCommand = new ShowScreenshotPreviewCommand();
    // Shares the screenshotPreview tag with hideScreenshotPreview, so show then hide leaves only
    // the hide command for replay.
    viewCommands.beforeApply(showScreenshotPreviewCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.showScreenshotPreview();
    }

    viewCommands.afterApply(showScreenshotPreviewCommand);
  }

  @Override
  public void hideScreenshotPreview() {
    HideScreenshotPreviewCommand hideScreenshotPreviewCommand = new HideScreenshotPreviewCommand();
    viewCommands.beforeApply(hideScreenshotPreviewCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.hideScreenshotPreview();
    }

    viewCommands.afterApply(hideScreenshotPreviewCommand);
  }

  @Override
  public void clearCommentError() {
    ShowCommentErrorCommand showCommentErrorCommand = new ShowCommentErrorCommand();
    // Shares the commentError tag with showCommentError, so a clear issued after an error removes
    // that error from the replay queue.
    viewCommands.beforeApply(showCommentErrorCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.clearCommentError();
    }

    viewCommands.afterApply(showCommentErrorCommand);
  }

  @Override
  public void showTopics(List<String> topics) {
    ShowTopicSelectionCommand showTopicSelectionCommand = new ShowTopicSelectionCommand(topics);
    // The list reference is stored as given, so changes made to that list before a replay appear
    // in the replayed showTopics call.
    viewCommands.beforeApply(showTopicSelectionCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.showTopics(topics);
    }

    viewCommands.afterApply(showTopicSelectionCommand);
  }

  @Override
  public void hideScreenshotButton() {
    HideScreenshotButtonCommand hideScreenshotButtonCommand = new HideScreenshotButtonCommand();
    // Shares the screenshotButton tag with showScreenshotButton; only whichever of the two ran
    // last is replayed.
    viewCommands.beforeApply(hideScreenshotButtonCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.hideScreenshotButton();
    }

    viewCommands.afterApply(hideScreenshotButtonCommand);
  }

  @Override
  public void setScreenshotTitle(String title) {
    SetScreenshotTitleCommand setScreenshotTitleCommand = new SetScreenshotTitleCommand(title);
    // Earlier screenshot title commands are dropped from the queue, keeping only this value for
    // replay.
    viewCommands.beforeApply(setScreenshotTitleCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.setScreenshotTitle(title);
    }

    viewCommands.afterApply(setScreenshotTitleCommand);
  }

  @Override
  public void setCommentHint(String text) {
    SetCommentHintCommand setCommentHintCommand = new SetCommentHintCommand(text);
    viewCommands.beforeApply(setCommentHintCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.setCommentHint(text);
    }

    viewCommands.afterApply(setCommentHintCommand);
  }

  @Override
  public void setLoading(boolean visible) {
    SetSubmitProgressVisibleCommand setSubmitProgressVisibleCommand = new SetSubmitProgressVisibleCommand(visible);
    // setLoading(true) then setLoading(false) leaves only the false command, so a reattaching view
    // does not show the progress state.
    viewCommands.beforeApply(setSubmitProgressVisibleCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.setLoading(visible);
    }

    viewCommands.afterApply(setSubmitProgressVisibleCommand);
  }

  @Override
  public void showError(String message) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
    // One-execution strategy: an error raised while no view is attached is shown once on the next
    // attach and then discarded.
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.showError(message);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showScreenshotButton() {
    ShowScreenshotButtonCommand showScreenshotButtonCommand = new ShowScreenshotButtonCommand();
    viewCommands.beforeApply(showScreenshotButtonCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.showScreenshotButton();
    }

    viewCommands.afterApply(showScreenshotButtonCommand);
  }

  @Override
  public void showCommentError(String message) {
    ShowCommentErrorTextCommand showCommentErrorTextCommand = new ShowCommentErrorTextCommand(message);
    // Replaces any queued clear or earlier error text with the same tag, so the newest comment
    // error message is what gets replayed.
    viewCommands.beforeApply(showCommentErrorTextCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.showCommentError(message);
    }

    viewCommands.afterApply(showCommentErrorTextCommand);
  }

  @Override
  public void setSubmitButtonSecondaryText(String text) {
    SetScreenshotButtonTextCommand setScreenshotButtonTextCommand = new SetScreenshotButtonTextCommand(text);
    // The text is held by SetScreenshotButtonTextCommand, whose apply calls
    // setSubmitButtonSecondaryText.
    viewCommands.beforeApply(setScreenshotButtonTextCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.setSubmitButtonSecondaryText(text);
    }

    viewCommands.afterApply(setScreenshotButtonTextCommand);
  }

  @Override
  public void setSubmitEnabled(boolean visible) {
    SetSubmitButtonVisibleCommand setSubmitButtonVisibleCommand = new SetSubmitButtonVisibleCommand(visible);
    // The flag is stored in the command's visible field and replayed through setSubmitEnabled with
    // the same value.
    viewCommands.beforeApply(setSubmitButtonVisibleCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.setSubmitEnabled(visible);
    }

    viewCommands.afterApply(setSubmitButtonVisibleCommand);
  }

  @Override
  public void setSubmitButtonText(String text) {
    SetSubmitButtonTextCommand setSubmitButtonTextCommand = new SetSubmitButtonTextCommand(text);
    // Only the most recent submit button text stays queued for replay.
    viewCommands.beforeApply(setSubmitButtonTextCommand);

    if (hasNotView()) return;

    for (AppReportView view : views) {
      view.setSubmitButtonText(text);
    }

    viewCommands.afterApply(setSubmitButtonTextCommand);
  }

  /**
   * Uses OneExecutionStateStrategy, so the topic list is delivered once and is not shown again on
   * later reattaches.
   */
  public class ShowTopicSelectionCommand extends ViewCommand<AppReportView> {
    public final List<String> topics;

    ShowTopicSelectionCommand(List<String> topics) {
      super("showTopicSelection", OneExecutionStateStrategy.class);
      this.topics = topics;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.showTopics(topics);
    }
  }

  /**
   * This command and HideScreenshotButtonCommand share the screenshotButton tag, so
   * AddToEndSingleTagStrategy keeps only the one that came last.
   */
  public class ShowScreenshotButtonCommand extends ViewCommand<AppReportView> {
    ShowScreenshotButtonCommand() {
      super("screenshotButton", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.showScreenshotButton();
    }
  }

  public class HideScreenshotButtonCommand extends ViewCommand<AppReportView> {
    HideScreenshotButtonCommand() {
      super("screenshotButton", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.hideScreenshotButton();
    }
  }

  /**
   * Pairs with ShowScreenshotPreviewCommand under the screenshotPreview tag; queuing either
   * removes the other.
   */
  public class HideScreenshotPreviewCommand extends ViewCommand<AppReportView> {
    HideScreenshotPreviewCommand() {
      super("screenshotPreview", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.hideScreenshotPreview();
    }
  }

  public class ShowScreenshotPreviewCommand extends ViewCommand<AppReportView> {
    ShowScreenshotPreviewCommand() {
      super("screenshotPreview", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.showScreenshotPreview();
    }
  }

  /**
   * apply calls showDefaultState; the one-execution strategy removes the command after it has run.
   */
  public class OpenScreenshotChooserCommand extends ViewCommand<AppReportView> {
    OpenScreenshotChooserCommand() {
      super("openScreenshotChooser", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.showDefaultState();
    }
  }

  public class ShowErrorCommand extends ViewCommand<AppReportView> {
    public final String message;

    ShowErrorCommand(String message) {
      super("showError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * apply calls clearCommentError; the shared commentError tag lets it replace a pending
   * ShowCommentErrorTextCommand.
   */
  public class ShowCommentErrorCommand extends ViewCommand<AppReportView> {
    ShowCommentErrorCommand() {
      super("commentError", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.clearCommentError();
    }
  }

  /**
   * Replayed with its message through showCommentError until a command with the commentError tag
   * replaces it.
   */
  public class ShowCommentErrorTextCommand extends ViewCommand<AppReportView> {
    public final String message;

    ShowCommentErrorTextCommand(String message) {
      super("commentError", AddToEndSingleTagStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.showCommentError(message);
    }
  }

  /**
   * apply calls clearTopicError and replaces any queued command with the topicError tag.
   */
  public class ShowTopicErrorCommand extends ViewCommand<AppReportView> {
    ShowTopicErrorCommand() {
      super("topicError", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.clearTopicError();
    }
  }

  public class ShowTopicErrorTextCommand extends ViewCommand<AppReportView> {
    public final String message;

    ShowTopicErrorTextCommand(String message) {
      super("topicError", AddToEndSingleTagStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.showTopicError(message);
    }
  }

  /**
   * Queued by class, so only the most recent preview path survives for replay.
   */
  public class SetScreenshotPreviewCommand extends ViewCommand<AppReportView> {
    public final String previewPath;

    SetScreenshotPreviewCommand(String previewPath) {
      super("setScreenshotPreview", AddToEndSingleStrategy.class);
      this.previewPath = previewPath;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.showScreenshot(previewPath);
    }
  }

  /**
   * apply passes the stored flag to setLoading.
   */
  public class SetSubmitProgressVisibleCommand extends ViewCommand<AppReportView> {
    public final boolean visible;

    SetSubmitProgressVisibleCommand(boolean visible) {
      super("setSubmitProgressVisible", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.setLoading(visible);
    }
  }

  public class SetSubmitButtonVisibleCommand extends ViewCommand<AppReportView> {
    public final boolean visible;

    SetSubmitButtonVisibleCommand(boolean visible) {
      super("setSubmitButtonVisible", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.setSubmitEnabled(visible);
    }
  }

  public class SetSubmitButtonTextCommand extends ViewCommand<AppReportView> {
    public final String text;

    SetSubmitButtonTextCommand(String text) {
      super("setSubmitButtonText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.setSubmitButtonText(text);
    }
  }

  /**
   * apply calls setSubmitButtonSecondaryText with the stored text.
   */
  public class SetScreenshotButtonTextCommand extends ViewCommand<AppReportView> {
    public final String text;

    SetScreenshotButtonTextCommand(String text) {
      super("setScreenshotButtonText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.setSubmitButtonSecondaryText(text);
    }
  }

  public class SetScreenshotTitleCommand extends ViewCommand<AppReportView> {
    public final String title;

    SetScreenshotTitleCommand(String title) {
      super("setScreenshotTitle", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.setScreenshotTitle(title);
    }
  }

  public class SetCommentHintCommand extends ViewCommand<AppReportView> {
    public final String hint;

    SetCommentHintCommand(String hint) {
      super("setCommentHint", AddToEndSingleStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.setCommentHint(hint);
    }
  }

  /**
   * apply passes the stored text to setSelectedTopic.
   */
  public class SetTopicTextCommand extends ViewCommand<AppReportView> {
    public final String text;

    SetTopicTextCommand(String text) {
      super("setTopicText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.setSelectedTopic(text);
    }
  }

  /**
   * Keeps the latest title for replay, because AddToEndSingleStrategy drops earlier commands of
   * this class.
   */
  public class SetTitleTextCommand extends ViewCommand<AppReportView> {
    public final String text;

    SetTitleTextCommand(String text) {
      super("setTitleText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(AppReportView mvpView) {
      mvpView.setTitle(text);
    }
  }
}

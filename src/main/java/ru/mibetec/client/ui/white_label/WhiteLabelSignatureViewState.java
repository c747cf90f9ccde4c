/*
 * Relays presenter calls to every attached WhiteLabelSignatureView and records each call as a
 * command in viewCommands, so a view that attaches later is brought up to date. Each method builds
 * its command, calls beforeApply, returns early when no view is attached, forwards the call, then
 * calls afterApply. Most commands use AddToEndSingleStrategy and replay only their newest value.
 * showError and showSnackBarError are delivered once under OneExecutionStateStrategy, and
 * hideKeyboard is kept under the tag "keyboard". Command class names do not match method names one
 * to one; each apply body shows which view method a command calls.
 */
package ru.mibetec.client.ui.white_label;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class WhiteLabelSignatureViewState extends MvpViewState<WhiteLabelSignatureView> implements WhiteLabelSignatureView {

  @Override
  public void setTitle(String title) {
    // Recorded as a DisplayTitleCommand; AddToEndSingleStrategy keeps only the newest, so
    // setTitle("A") then setTitle("B") replays only "B" to a later view.
    DisplayTitleCommand setTitleCommand = new DisplayTitleCommand(title);
    // beforeApply comes before the view check, so the title is stored even when no view is
    // attached yet.
    viewCommands.beforeApply(setTitleCommand);

    // Without a view, nothing is forwarded and afterApply is not reached; the stored command is
    // applied when a view attaches.
    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.setTitle(title);
    }

    viewCommands.afterApply(setTitleCommand);
  }

  @Override
  public void showSnackBarError(String message, boolean isLength) {
    // The isLength flag is stored in the command's isLong field and passed back unchanged when the
    // command is applied.
    ShowSnackBarErrorCommand showSnackBarErrorCommand = new ShowSnackBarErrorCommand(message, isLength);
    viewCommands.beforeApply(showSnackBarErrorCommand);

    // Under OneExecutionStateStrategy this early return leaves the snackbar command queued, so it
    // is shown once to the next view that attaches.
    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.showSnackBarError(message, isLength);
    }

    // afterApply removes the one-shot command, so a view that attaches afterwards does not see
    // this snackbar again.
    viewCommands.afterApply(showSnackBarErrorCommand);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Only the latest visibility is replayed; for example, true then false leaves false for a view
    // that attaches later.
    SetLoadingStateCommand setProgressVisibleCommand = new SetLoadingStateCommand(visible);
    viewCommands.beforeApply(setProgressVisibleCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.setProgressVisible(visible);
    }

    viewCommands.afterApply(setProgressVisibleCommand);
  }

  @Override
  public void setSaveEnabled(boolean enabled) {
    // SetButtonStateCommand keeps the latest enabled flag for replay.
    SetButtonStateCommand setSaveEnabledCommand = new SetButtonStateCommand(enabled);
    viewCommands.beforeApply(setSaveEnabledCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.setSaveEnabled(enabled);
    }

    viewCommands.afterApply(setSaveEnabledCommand);
  }

  @Override
  public void setDescription(String description) {
    // setDescription is recorded as a DisplayInputHintCommand, whose apply calls setDescription.
    DisplayInputHintCommand setDescriptionCommand = new DisplayInputHintCommand(description);
    viewCommands.beforeApply(setDescriptionCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.setDescription(description);
    }

    viewCommands.afterApply(setDescriptionCommand);
  }

  @Override
  public void setFootnote(String text) {
    // setFootnote is recorded as a SetButtonTextCommand, while setButtonText uses a different
    // class, SetInputHintCommand, so the two keep separate latest values.
    SetButtonTextCommand setFootnoteCommand = new SetButtonTextCommand(text);
    viewCommands.beforeApply(setFootnoteCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.setFootnote(text);
    }

    viewCommands.afterApply(setFootnoteCommand);
  }

  @Override
  public void setPreviewText(String text) {
    // Recorded as a DisplayMessageExampleCommand, which replays the latest preview text.
    DisplayMessageExampleCommand setPreviewTextCommand = new DisplayMessageExampleCommand(text);
    viewCommands.beforeApply(setPreviewTextCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.setPreviewText(text);
    }

    viewCommands.afterApply(setPreviewTextCommand);
  }

  @Override
  public void hideKeyboard() {
    // KeyboardCommand carries the tag "keyboard" under AddToEndSingleTagStrategy, so repeated
    // hideKeyboard calls leave one command, which is replayed to a view that attaches later.
    KeyboardCommand hideKeyboardCommand = new KeyboardCommand();
    viewCommands.beforeApply(hideKeyboardCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.hideKeyboard();
    }

    viewCommands.afterApply(hideKeyboardCommand);
  }

  @Override
  public void showError(String error) {
    // Recorded as a ShowInputErrorCommand under OneExecutionStateStrategy, so each error reaches a
    // view once and is not replayed after delivery.
    ShowInputErrorCommand showErrorCommand = new ShowInputErrorCommand(error);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void setSmsFeeText(String hint) {
    // setSmsFeeText is recorded as a ShowHintCommand, whose apply calls setSmsFeeText.
    ShowHintCommand setSmsFeeTextCommand = new ShowHintCommand(hint);
    viewCommands.beforeApply(setSmsFeeTextCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.setSmsFeeText(hint);
    }

    viewCommands.afterApply(setSmsFeeTextCommand);
  }

  @Override
  public void setMaxLength(int length) {
    // The int is stored as maxLength and only the newest value is replayed; for example, 160 then
    // 70 leaves 70.
    SetInputMaxLengthCommand setMaxLengthCommand = new SetInputMaxLengthCommand(length);
    viewCommands.beforeApply(setMaxLengthCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.setMaxLength(length);
    }

    viewCommands.afterApply(setMaxLengthCommand);
  }

  @Override
  public void setSignatureText(String text) {
    // Recorded as a DisplayInputCommand, so only the latest signature text is replayed.
    DisplayInputCommand setSignatureTextCommand = new DisplayInputCommand(text);
    viewCommands.beforeApply(setSignatureTextCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.setSignatureText(text);
    }

    viewCommands.afterApply(setSignatureTextCommand);
  }

  @Override
  public void setButtonText(String description) {
    // setButtonText is recorded as a SetInputHintCommand, whose apply calls setButtonText with the
    // stored hint field.
    SetInputHintCommand setButtonTextCommand = new SetInputHintCommand(description);
    viewCommands.beforeApply(setButtonTextCommand);

    if (hasNotView()) return;

    for (WhiteLabelSignatureView view : views) {
      view.setButtonText(description);
    }

    viewCommands.afterApply(setButtonTextCommand);
  }

  /**
   * Under AddToEndSingleTagStrategy the tag, not the class, decides which earlier commands are
   * dropped; only KeyboardCommand uses "keyboard" in this class.
   */
  public class KeyboardCommand extends ViewCommand<WhiteLabelSignatureView> {
    KeyboardCommand() {
      super("keyboard", AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.hideKeyboard();
    }
  }

  /**
   * AddToEndSingleStrategy ignores the "setLoadingState" tag and drops earlier commands of the
   * same class.
   */
  public class SetLoadingStateCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final boolean loading;

    SetLoadingStateCommand(boolean loading) {
      super("setLoadingState", AddToEndSingleStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.setProgressVisible(loading);
    }
  }

  public class SetButtonStateCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final boolean enabled;

    SetButtonStateCommand(boolean enabled) {
      super("setButtonState", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.setSaveEnabled(enabled);
    }
  }

  public class ShowInputErrorCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final String message;

    ShowInputErrorCommand(String message) {
      super("showInputError", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * Holds both snackbar arguments, so a delayed delivery passes the same message and length flag.
   */
  public class ShowSnackBarErrorCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final String message;

    public final boolean isLong;

    ShowSnackBarErrorCommand(String message, boolean isLong) {
      super("showSnackBarError", OneExecutionStateStrategy.class);
      this.message = message;
      this.isLong = isLong;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.showSnackBarError(message, isLong);
    }
  }

  public class DisplayMessageExampleCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final String text;

    DisplayMessageExampleCommand(String text) {
      super("displayMessageExample", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.setPreviewText(text);
    }
  }

  public class ShowHintCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final String hint;

    ShowHintCommand(String hint) {
      super("showHint", AddToEndSingleStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.setSmsFeeText(hint);
    }
  }

  public class SetButtonTextCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final String text;

    SetButtonTextCommand(String text) {
      super("setButtonText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.setFootnote(text);
    }
  }

  public class SetInputMaxLengthCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final int maxLength;

    SetInputMaxLengthCommand(int maxLength) {
      super("setInputMaxLength", AddToEndSingleStrategy.class);
      this.maxLength = maxLength;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.setMaxLength(maxLength);
    }
  }

  /**
   * The hint field holds the value passed to setButtonText.
   */
  public class SetInputHintCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final String hint;

    SetInputHintCommand(String hint) {
      super("setInputHint", AddToEndSingleStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.setButtonText(hint);
    }
  }

  public class DisplayInputCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final String text;

    DisplayInputCommand(String text) {
      super("displayInput", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.setSignatureText(text);
    }
  }

  public class DisplayInputHintCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final String text;

    DisplayInputHintCommand(String text) {
      super("displayInputHint", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.setDescription(text);
    }
  }

  /**
   * The text field holds the title passed to setTitle.
   */
  public class DisplayTitleCommand extends ViewCommand<WhiteLabelSignatureView> {
    public final String text;

    DisplayTitleCommand(String text) {
      super("displayTitle", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(WhiteLabelSignatureView mvpView) {
      mvpView.setTitle(text);
    }
  }
}

/*
 * Records each insurance-block view call as a Moxy command and forwards it to every attached view,
 * so a view that attaches later can be brought up to date from the stored commands. Each public
 * method builds its command and passes it to viewCommands.beforeApply so the strategy can store
 * it. It stops there when no view is attached; otherwise it calls the same method on every
 * attached view and then calls afterApply. All five commands use AddToEndSingleStrategy, which
 * keeps only the newest command for each tag and moves it to the end of the queue.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderInsuranceViewState extends MvpViewState<ComposeOrderInsuranceView>
    implements ComposeOrderInsuranceView {

  @Override
  public void showTemplates(List<InsuranceTemplateViewItem> templates) {
    DisplayInsuranceTemplatesCommand command = new DisplayInsuranceTemplatesCommand(templates);
    // Queued before the view check, so the templates are kept even when nothing is attached; a
    // newer showTemplates call replaces this one in the queue.
    viewCommands.beforeApply(command);

    // With no view attached the call ends here; the queued command is applied when a view
    // attaches.
    if (hasNotView()) return;

    for (ComposeOrderInsuranceView v : views) {
      v.showTemplates(templates);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showTitle(String title) {
    SetInsuranceHintCommand command = new SetInsuranceHintCommand(title);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ComposeOrderInsuranceView v : views) {
      v.showTitle(title);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSubtitle(String message) {
    // showSubtitle is stored under the tag displayInsuranceError, so only a later showSubtitle
    // replaces it; title and description commands are not affected.
    DisplayInsuranceErrorCommand command = new DisplayInsuranceErrorCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ComposeOrderInsuranceView v : views) {
      v.showSubtitle(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showDescription(CharSequence text) {
    SetInsuranceConditionsTextCommand command = new SetInsuranceConditionsTextCommand(text);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ComposeOrderInsuranceView v : views) {
      v.showDescription(text);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    // Hide and show have different tags, so neither removes the other. After showLoading,
    // hideLoading, showLoading the queue holds hide then show, and a view that attaches then is
    // left showing loading.
    HideBottomPaddingCommand command = new HideBottomPaddingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ComposeOrderInsuranceView v : views) {
      v.hideLoading();
    }

    viewCommands.afterApply(command);
  }

  public class HideBottomPaddingCommand
      extends ViewCommand<ComposeOrderInsuranceView> {

    HideBottomPaddingCommand() {
      super("hideBottomPadding", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ComposeOrderInsuranceView mvpView) {
      mvpView.hideLoading();
    }
  }

  @Override
  public void showLoading() {
    ShowBottomPaddingCommand command = new ShowBottomPaddingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ComposeOrderInsuranceView v : views) {
      v.showLoading();
    }

    viewCommands.afterApply(command);
  }

  public class ShowBottomPaddingCommand
      extends ViewCommand<ComposeOrderInsuranceView> {

    ShowBottomPaddingCommand() {
      super("showBottomPadding", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ComposeOrderInsuranceView mvpView) {
      mvpView.showLoading();
    }
  }

  public class DisplayInsuranceErrorCommand extends ViewCommand<ComposeOrderInsuranceView> {
    public final String message;

    DisplayInsuranceErrorCommand(String message) {
      super("displayInsuranceError", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ComposeOrderInsuranceView mvpView) {
      mvpView.showSubtitle(message);
    }
  }

  /**
   * The list is stored by reference, so a replay hands the view the same list object, including
   * any changes made to it after showTemplates.
   */
  public class DisplayInsuranceTemplatesCommand extends ViewCommand<ComposeOrderInsuranceView> {
    public final List<InsuranceTemplateViewItem> templates;

    DisplayInsuranceTemplatesCommand(List<InsuranceTemplateViewItem> templates) {
      super("displayInsuranceTemplates", AddToEndSingleStrategy.class);
      this.templates = templates;
    }

    @Override
    public void apply(ComposeOrderInsuranceView mvpView) {
      mvpView.showTemplates(templates);
    }
  }

  public class SetInsuranceConditionsTextCommand extends ViewCommand<ComposeOrderInsuranceView> {
    public final CharSequence text;

    SetInsuranceConditionsTextCommand(CharSequence text) {
      super("setInsuranceConditionsText", AddToEndSingleStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(ComposeOrderInsuranceView mvpView) {
      mvpView.showDescription(text);
    }
  }

  public class SetInsuranceHintCommand extends ViewCommand<ComposeOrderInsuranceView> {
    public final String hint;

    SetInsuranceHintCommand(String hint) {
      super("setInsuranceHint", AddToEndSingleStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(ComposeOrderInsuranceView mvpView) {
      mvpView.showTitle(hint);
    }
  }
}

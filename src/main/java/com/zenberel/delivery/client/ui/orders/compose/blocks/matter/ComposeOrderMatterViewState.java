/*
 * Records each matter-block view call as a Moxy command and forwards it to every attached view, so
 * a view that attaches later can be restored from the queue. Every method queues its command
 * through beforeApply and returns if no view is attached. Otherwise it calls the same method on
 * each view, then calls afterApply. All four commands use AddToEndSingleStrategy, which keeps only
 * the newest command per tag.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.matter;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ComposeOrderMatterViewState extends MvpViewState<ComposeOrderMatterView>
    implements ComposeOrderMatterView {

  @Override
  public void showError(CharSequence error) {
    DisplayMatterErrorCommand command = new DisplayMatterErrorCommand(error);
    // Queued before the view check, so the error is kept while no view is attached, and a newer
    // showError replaces it.
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ComposeOrderMatterView v : views) {
      v.showError(error);
    }

    viewCommands.afterApply(command);
  }

  @Override 
  public void showSuggestions(List<String> suggestions) {
    // The suggestions list is stored by reference, so a replay gives the view the same list object
    // as this call.
    DisplaySuggestionsCommand command = new DisplaySuggestionsCommand(suggestions);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ComposeOrderMatterView v : views) {
      v.showSuggestions(suggestions);
    }

    viewCommands.afterApply(command);
  }

  @Override 
  public void setMatterHint(String hint) {
    // The hint and the matter text have separate tags, so setting one never drops the other from
    // the queue; both are replayed when a view attaches.
    SetMatterHintCommand command = new SetMatterHintCommand(hint);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ComposeOrderMatterView v : views) {
      v.setMatterHint(hint);
    }

    viewCommands.afterApply(command);
  }

  @Override 
  public void setMatter(CharSequence matter) {
    DisplayMatterCommand command = new DisplayMatterCommand(matter);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (ComposeOrderMatterView v : views) {
      v.setMatter(matter);
    }

    viewCommands.afterApply(command);
  }

  public class SetMatterHintCommand extends ViewCommand<ComposeOrderMatterView> {
    public final String hint;

    SetMatterHintCommand(String hint) {
      super("setMatterHint", AddToEndSingleStrategy.class);
      this.hint = hint;
    }

    @Override
    public void apply(ComposeOrderMatterView mvpView) {
      mvpView.setMatterHint(hint);
    }
  }

  public class DisplaySuggestionsCommand extends ViewCommand<ComposeOrderMatterView> {
    public final List<String> suggestions;

    DisplaySuggestionsCommand(List<String> suggestions) {
      super("displaySuggestions", AddToEndSingleStrategy.class);
      this.suggestions = suggestions;
    }

    @Override
    public void apply(ComposeOrderMatterView mvpView) {
      mvpView.showSuggestions(suggestions);
    }
  }

  public class DisplayMatterErrorCommand extends ViewCommand<ComposeOrderMatterView> {
    /**
     * The field is named error, but the tag is displayMatterError; the tag alone decides which
     * queued command this one replaces.
     */
    public final CharSequence error;

    DisplayMatterErrorCommand(CharSequence error) {
      super("displayMatterError", AddToEndSingleStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(ComposeOrderMatterView mvpView) {
      mvpView.showError(error);
    }
  }

  public class DisplayMatterCommand extends ViewCommand<ComposeOrderMatterView> {
    public final CharSequence matter;

    DisplayMatterCommand(CharSequence matter) {
      super("displayMatter", AddToEndSingleStrategy.class);
      this.matter = matter;
    }

    @Override
    public void apply(ComposeOrderMatterView mvpView) {
      mvpView.setMatter(matter);
    }
  }
}

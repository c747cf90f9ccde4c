/*
 * Keeps the display state of a SyveViaPageView so it can be rebuilt on any view that attaches
 * later, using the Moxy view-state queue. Every method follows one pattern: it builds a command
 * holding the arguments, hands it to viewCommands.beforeApply, and returns early if no view is
 * attached. Otherwise it calls the same method on each attached view and then reports afterApply.
 * All commands here use AddToEndSingleStrategy, so the queue holds at most one command of each
 * class, placed where its latest call left it, and replay order follows the order of those latest
 * calls.
 */
package ru.mibetec.ui.tariff_details.page;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.mibetec.model.tariff_details.local.SyveViaIcon;
import syvevia.ui.EntryItemView;

public class SyveViaPageViewState extends MvpViewState<SyveViaPageView> implements SyveViaPageView {

    @Override
    public void showPrimaryBadge() {
        ShowPrimaryBadgeCommand showPrimaryBadgeCommand = new ShowPrimaryBadgeCommand();
        // The command is queued first so the badge state survives when no view is attached; the
        // early return below skips only the live calls and afterApply.
        viewCommands.beforeApply(showPrimaryBadgeCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.showPrimaryBadge();
        }

        // afterApply is reached only when at least one view has received the call.
        viewCommands.afterApply(showPrimaryBadgeCommand);
    }

    /**
     * Showing and hiding the primary badge are separate classes, so both may sit in the queue, and
     * their order decides the replayed result. Trace: show, hide, show gives [hide, show], because
     * the last call removes the first show, so replay calls showPrimaryBadge last.
     */
    public class ShowPrimaryBadgeCommand extends ViewCommand<SyveViaPageView> {
        ShowPrimaryBadgeCommand() {
            super("showPrimaryBadge", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.showPrimaryBadge();
        }
    }



    @Override
    public void hidePrimaryAmount() {
        HidePrimaryAmountCommand hidePrimaryAmountCommand = new HidePrimaryAmountCommand();
        viewCommands.beforeApply(hidePrimaryAmountCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.hidePrimaryAmount();
        }

        viewCommands.afterApply(hidePrimaryAmountCommand);
    }

    /**
     * A repeated hidePrimaryAmount() moves this command to the end of the queue instead of adding
     * a second copy, so it lands after any showPrimaryAmount command issued earlier.
     */
    public class HidePrimaryAmountCommand extends ViewCommand<SyveViaPageView> {
        HidePrimaryAmountCommand() {
            super("hidePrimaryAmount", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.hidePrimaryAmount();
        }
    }



    @Override
    public void setSecondaryAmount(String text) {
        SetSecondaryAmountTextCommand setSecondaryAmountTextCommand = new SetSecondaryAmountTextCommand(text);
        viewCommands.beforeApply(setSecondaryAmountTextCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.setSecondaryAmount(text);
        }

        viewCommands.afterApply(setSecondaryAmountTextCommand);
    }

    /**
     * Holds the text for replay. A second setSecondaryAmount call removes this command first, so
     * calls with x and then y leave only y queued. A null text is stored and replayed as given,
     * since nothing here checks it.
     */
    public class SetSecondaryAmountTextCommand extends ViewCommand<SyveViaPageView> {
        public final String text;

        SetSecondaryAmountTextCommand(String text) {
            super("setSecondaryAmountText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.setSecondaryAmount(text);
        }
    }



    @Override
    public void showSecondaryAmount() {
        ShowSecondaryAmountCommand showSecondaryAmountCommand = new ShowSecondaryAmountCommand();
        viewCommands.beforeApply(showSecondaryAmountCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.showSecondaryAmount();
        }

        viewCommands.afterApply(showSecondaryAmountCommand);
    }

    /**
     * Queued separately from SetSecondaryAmountTextCommand, so replay delivers the text and this
     * call as two steps, in the order of their latest calls.
     */
    public class ShowSecondaryAmountCommand extends ViewCommand<SyveViaPageView> {
        ShowSecondaryAmountCommand() {
            super("showSecondaryAmount", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.showSecondaryAmount();
        }
    }



    @Override
    public void setIcon(SyveViaIcon.Type type) {
        SetFormTypeIconCommand setFormTypeIconCommand = new SetFormTypeIconCommand(type);
        // beforeApply runs even when no view is attached, which is what lets a later view receive
        // the icon.
        viewCommands.beforeApply(setFormTypeIconCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.setIcon(type);
        }

        viewCommands.afterApply(setFormTypeIconCommand);
    }

    /**
     * Keeps the SyveViaIcon.Type value it was given, including null. The tag setFormTypeIcon
     * differs from the method name, but this strategy drops earlier commands by class, so the tag
     * does not decide which ones are removed.
     */
    public class SetFormTypeIconCommand extends ViewCommand<SyveViaPageView> {
        public final SyveViaIcon.Type type;

        SetFormTypeIconCommand(SyveViaIcon.Type type) {
            super("setFormTypeIcon", AddToEndSingleStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.setIcon(type);
        }
    }



    @Override
    public void hideSecondaryBadge() {
        HideSecondaryBadgeCommand hideSecondaryBadgeCommand = new HideSecondaryBadgeCommand();
        viewCommands.beforeApply(hideSecondaryBadgeCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.hideSecondaryBadge();
        }

        viewCommands.afterApply(hideSecondaryBadgeCommand);
    }

    /**
     * Paired with ShowSecondaryBadgeCommand as two classes under the same strategy, so the queue
     * keeps at most one of each, and the later of the two replays last.
     */
    public class HideSecondaryBadgeCommand extends ViewCommand<SyveViaPageView> {
        HideSecondaryBadgeCommand() {
            super("hideSecondaryBadge", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.hideSecondaryBadge();
        }
    }



    @Override
    public void showSecondaryBadge() {
        ShowSecondaryBadgeCommand showSecondaryBadgeCommand = new ShowSecondaryBadgeCommand();
        viewCommands.beforeApply(showSecondaryBadgeCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call, not just one; with two views attached, both receive
        // showSecondaryBadge().
        for (SyveViaPageView viewState : views) {
            viewState.showSecondaryBadge();
        }

        viewCommands.afterApply(showSecondaryBadgeCommand);
    }

    public class ShowSecondaryBadgeCommand extends ViewCommand<SyveViaPageView> {
        ShowSecondaryBadgeCommand() {
            super("showSecondaryBadge", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.showSecondaryBadge();
        }
    }



    @Override
    public void showPrimaryAmount() {
        ShowPrimaryAmountCommand showPrimaryAmountCommand = new ShowPrimaryAmountCommand();
        viewCommands.beforeApply(showPrimaryAmountCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.showPrimaryAmount();
        }

        viewCommands.afterApply(showPrimaryAmountCommand);
    }

    /**
     * Example with hidePrimaryAmount: hide then show leaves [hide, show], so replay ends with
     * showPrimaryAmount; show then hide leaves [show, hide], so replay calls hidePrimaryAmount
     * last.
     */
    public class ShowPrimaryAmountCommand extends ViewCommand<SyveViaPageView> {
        ShowPrimaryAmountCommand() {
            super("showPrimaryAmount", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.showPrimaryAmount();
        }
    }



    @Override
    public void setPrimaryAmount(String text) {
        SetPrimaryAmountTextCommand setPrimaryAmountTextCommand = new SetPrimaryAmountTextCommand(text);
        viewCommands.beforeApply(setPrimaryAmountTextCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.setPrimaryAmount(text);
        }

        viewCommands.afterApply(setPrimaryAmountTextCommand);
    }

    /**
     * The text commands for the primary and secondary amounts are different classes, so setting
     * one never removes a queued value of the other.
     */
    public class SetPrimaryAmountTextCommand extends ViewCommand<SyveViaPageView> {
        public final String text;

        SetPrimaryAmountTextCommand(String text) {
            super("setPrimaryAmountText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.setPrimaryAmount(text);
        }
    }



    @Override
    public void setSecondaryBadgeText(String text) {
        SetSecondaryBadgeTextCommand setSecondaryBadgeTextCommand = new SetSecondaryBadgeTextCommand(text);
        viewCommands.beforeApply(setSecondaryBadgeTextCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.setSecondaryBadgeText(text);
        }

        viewCommands.afterApply(setSecondaryBadgeTextCommand);
    }

    /**
     * Only the latest badge text is queued; with no view attached, calls with a and then b leave
     * one command, and the view that attaches gets b.
     */
    public class SetSecondaryBadgeTextCommand extends ViewCommand<SyveViaPageView> {
        public final String text;

        SetSecondaryBadgeTextCommand(String text) {
            super("setSecondaryBadgeText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.setSecondaryBadgeText(text);
        }
    }



    @Override
    public void hideSecondaryAmount() {
        HideSecondaryAmountCommand hideSecondaryAmountCommand = new HideSecondaryAmountCommand();
        viewCommands.beforeApply(hideSecondaryAmountCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.hideSecondaryAmount();
        }

        viewCommands.afterApply(hideSecondaryAmountCommand);
    }

    /**
     * This class shares no removal with ShowSecondaryAmountCommand; whichever of the two sits
     * later in the queue is the one replay applies last.
     */
    public class HideSecondaryAmountCommand extends ViewCommand<SyveViaPageView> {
        HideSecondaryAmountCommand() {
            super("hideSecondaryAmount", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.hideSecondaryAmount();
        }
    }



    @Override
    public void setDescription(String text) {
        SetSubtitleCommand setSubtitleCommand = new SetSubtitleCommand(text);
        viewCommands.beforeApply(setSubtitleCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.setDescription(text);
        }

        viewCommands.afterApply(setSubtitleCommand);
    }

    /**
     * Although it is named for a subtitle, this command replays setDescription with the stored
     * text, and only one such command stays queued.
     */
    public class SetSubtitleCommand extends ViewCommand<SyveViaPageView> {
        public final String text;

        SetSubtitleCommand(String text) {
            super("setSubtitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.setDescription(text);
        }
    }



    @Override
    public void hidePrimaryBadge() {
        HidePrimaryBadgeCommand hidePrimaryBadgeCommand = new HidePrimaryBadgeCommand();
        viewCommands.beforeApply(hidePrimaryBadgeCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.hidePrimaryBadge();
        }

        viewCommands.afterApply(hidePrimaryBadgeCommand);
    }

    /**
     * Together with ShowPrimaryBadgeCommand, this allows at most two primary-badge commands in the
     * queue at any time, one per class.
     */
    public class HidePrimaryBadgeCommand extends ViewCommand<SyveViaPageView> {
        HidePrimaryBadgeCommand() {
            super("hidePrimaryBadge", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.hidePrimaryBadge();
        }
    }



    @Override
    public void setTitle(String text) {
        SetTitleCommand setTitleCommand = new SetTitleCommand(text);
        viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.setTitle(text);
        }

        viewCommands.afterApply(setTitleCommand);
    }

    /**
     * A later setTitle call replaces this command, so only the newest title is replayed.
     */
    public class SetTitleCommand extends ViewCommand<SyveViaPageView> {
        public final String text;

        SetTitleCommand(String text) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.setTitle(text);
        }
    }



    @Override
    public void setPrimaryBadgeText(String text) {
        SetPrimaryBadgeTextCommand setPrimaryBadgeTextCommand = new SetPrimaryBadgeTextCommand(text);
        viewCommands.beforeApply(setPrimaryBadgeTextCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.setPrimaryBadgeText(text);
        }

        viewCommands.afterApply(setPrimaryBadgeTextCommand);
    }

    /**
     * The badge text is kept apart from the badge's visibility commands, so replay delivers both
     * the text and the show or hide call, each with its latest value.
     */
    public class SetPrimaryBadgeTextCommand extends ViewCommand<SyveViaPageView> {
        public final String text;

        SetPrimaryBadgeTextCommand(String text) {
            super("setPrimaryBadgeText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.setPrimaryBadgeText(text);
        }
    }



    @Override
    public void setFormTypeIconVisible(boolean visible) {
        IndicateFormTypeIconCommand indicateFormTypeIconCommand = new IndicateFormTypeIconCommand(visible);
        viewCommands.beforeApply(indicateFormTypeIconCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            viewState.setFormTypeIconVisible(visible);
        }

        viewCommands.afterApply(indicateFormTypeIconCommand);
    }

    /**
     * Stores the boolean as given. Since true and false share this class,
     * setFormTypeIconVisible(true) followed by (false) leaves one command holding false; this
     * differs from the badge and amount pairs, where show and hide are two classes.
     */
    public class IndicateFormTypeIconCommand extends ViewCommand<SyveViaPageView> {
        public final boolean visible;

        IndicateFormTypeIconCommand(boolean visible) {
            super("indicateFormTypeIcon", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.setFormTypeIconVisible(visible);
        }
    }



    @Override
    public void setItems(List<EntryItemView> items) {
        // A null list is not checked here; it is queued and forwarded to the views as is.
        UpdateListCommand updateListCommand = new UpdateListCommand(items);
        viewCommands.beforeApply(updateListCommand);

        if (hasNotView()) {
            return;
        }

        for (SyveViaPageView viewState : views) {
            // The same list object goes to every attached view.
            viewState.setItems(items);
        }

        viewCommands.afterApply(updateListCommand);
    }

    /**
     * Keeps the list object that was passed in, not a copy, so a replay hands views that object
     * with whatever contents it holds at replay time; a newer setItems call replaces this command.
     */
    public class UpdateListCommand extends ViewCommand<SyveViaPageView> {
        public final List<EntryItemView> items;

        UpdateListCommand(List<EntryItemView> items) {
            super("updateList", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(SyveViaPageView mvpView) {
            mvpView.setItems(items);
        }
    }
}

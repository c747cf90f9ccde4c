/*
 * Records each presenter call for the notification details screen as a Moxy command, forwards it
 * to every attached view, and keeps it in the shared viewCommands queue so a view that attaches
 * later reaches the same state. Each public method follows one order: build the command, let
 * viewCommands.beforeApply update the queue by the command's strategy, return early when no view
 * is attached, call the matching method on each view, then call afterApply. The nested command
 * classes capture the arguments and replay them through apply. State-like calls keep only their
 * latest command per class, while navigation and message calls are one-shot.
 */
package ru.mibetec.client.ui.notification_center.details;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.mibetec.base.model.order.OrderFormType;

public class NotificationDetailsViewState extends MvpViewState<NotificationDetailsView> implements NotificationDetailsView {
    /**
     * HideLoadingCommand and ShowLoadingCommand share the tag "loading" under
     * AddToEndSingleTagStrategy, so the queue keeps only the latest of the two: showLoading then
     * hideLoading leaves just a HideLoadingCommand for a newly attached view.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // beforeApply must run before the no-view check; otherwise a call made while no view is
        // attached would be lost instead of queued for the next view.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setMessage(String body) {
        // A second setMessage call removes the earlier SetBodyCommand from the queue, so a
        // re-attached view receives only the latest body text.
        SetBodyCommand command = new SetBodyCommand(body);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.setMessage(body);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Because it carries the same "loading" tag, this command replaces any queued
        // HideLoadingCommand before being added.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Wrapped in ShowMessageCommand, which is one-shot: while no view is attached it stays queued
     * and is delivered once to the next view that attaches.
     */
    @Override
    public void showCopySuccess(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.showCopySuccess(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String errorMessage) {
        // Wrapped in ShowErrorCommand, also one-shot, so two calls made with no view attached both
        // wait in the queue and are replayed in call order.
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.showMessage(errorMessage);
        }
        // For a one-shot command afterApply drops it from the queue, so a view that attaches later
        // does not see this message again.
        viewCommands.afterApply(command);
    }

    @Override
    public void setTitle(String title) {
        // Only the latest title stays queued for replay.
        SetTitleCommand command = new SetTitleCommand(title);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.setTitle(title);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot, so a dismiss issued with no view attached runs once when a view attaches, not on
     * every later re-attach.
     */
    @Override
    public void dismiss() {
        DismissCommand command = new DismissCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.dismiss();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void closeScreen() {
        // Recorded as CollapseCommand with tag "collapse"; like dismiss it is delivered once per
        // call.
        CollapseCommand command = new CollapseCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.closeScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openLink(String url) {
        // The url reaches views unchanged, and being one-shot, the link is not opened again when a
        // view is recreated afterwards.
        OpenLinkCommand command = new OpenLinkCommand(url);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.openLink(url);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Date show and hide are separate command classes, so both can sit in the queue while each new
     * call moves its class to the end: showDate, hideDate, showDate leaves [Hide, Show], and
     * replay ends with the date shown.
     */
    @Override
    public void hideDate() {
        HideExpirationCommand command = new HideExpirationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.hideDate();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideAmount() {
        // Paired with ShowDiscountCommand the same way as the date pair; whichever of the two was
        // called last is the one applied last on re-attach.
        HideDiscountCommand command = new HideDiscountCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.hideAmount();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLabel() {
        // Queued as HidePromoCodeCommand, whose counterpart is ShowPromoCodeCommand from
        // showLabel.
        HidePromoCodeCommand command = new HidePromoCodeCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.hideLabel();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideSubtitle() {
        // Queued as HideImageCommand; the matching show call is showSubtitle through
        // LoadImageCommand.
        HideImageCommand command = new HideImageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.hideSubtitle();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSubtitle(String url) {
        // The url is stored as the command's imageUrl and replayed into showSubtitle.
        LoadImageCommand command = new LoadImageCommand(url);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.showSubtitle(url);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDate(CharSequence expirationText) {
        ShowExpirationCommand command = new ShowExpirationCommand(expirationText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.showDate(expirationText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showButton() {
        // Recorded as HideCloseButtonCommand, whose apply calls showButton, so replay repeats
        // showButton; this class differs from ShowCloseButtonCommand, so both can stay queued
        // together.
        HideCloseButtonCommand command = new HideCloseButtonCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.showButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setCloseButtonText(CharSequence closeButtonText) {
        // Queued as ShowCloseButtonCommand; repeated calls keep only the latest text.
        ShowCloseButtonCommand command = new ShowCloseButtonCommand(closeButtonText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.setCloseButtonText(closeButtonText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideButton() {
        // Queued as HidePromocodeButtonsCommand; the counterpart is setActionButtonText through
        // ShowPromocodeButtonsCommand.
        HidePromocodeButtonsCommand command = new HidePromocodeButtonsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.hideButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setActionButtonText(CharSequence promocodeText) {
        // Repeated calls replace the queued ShowPromocodeButtonsCommand, keeping only the newest
        // text.
        ShowPromocodeButtonsCommand command = new ShowPromocodeButtonsCommand(promocodeText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.setActionButtonText(promocodeText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAmount(CharSequence discount) {
        // Repeated calls keep only the newest discount text in the queue.
        ShowDiscountCommand command = new ShowDiscountCommand(discount);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.showAmount(discount);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLabel(CharSequence promoCode) {
        // Repeated calls keep only the newest promo code text in the queue.
        ShowPromoCodeCommand command = new ShowPromoCodeCommand(promoCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.showLabel(promoCode);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openOrderForm(OrderFormType type, String promocode) {
        // One-shot command carrying both form type and promocode; with no view attached it waits
        // and is delivered once to the next view.
        OpenOrderFormWithPromocodeCommand command = new OpenOrderFormWithPromocodeCommand(type, promocode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (NotificationDetailsView view : views) {
            view.openOrderForm(type, promocode);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tag "setBody"; AddToEndSingleStrategy removes queued commands of the same class before
     * adding, so at most one exists at a time.
     */
    public class SetBodyCommand extends ViewCommand<NotificationDetailsView> {
        public final String body;

        SetBodyCommand(String body) {
            super("setBody", AddToEndSingleStrategy.class);
            this.body = body;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.setMessage(this.body);
        }
    }

    /**
     * One-shot; the type and promocode captured at call time are what apply passes on.
     */
    public class OpenOrderFormWithPromocodeCommand extends ViewCommand<NotificationDetailsView> {
        public final OrderFormType type;
        public final String promocode;

        OpenOrderFormWithPromocodeCommand(OrderFormType type, String promocode) {
            super("openOrderFormWithPromocode", OneExecutionStateStrategy.class);
            this.type = type;
            this.promocode = promocode;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.openOrderForm(this.type, this.promocode);
        }
    }

    /**
     * Replays showSubtitle with the url captured when the call was made.
     */
    public class LoadImageCommand extends ViewCommand<NotificationDetailsView> {
        public final String imageUrl;

        LoadImageCommand(String imageUrl) {
            super("loadImage", AddToEndSingleStrategy.class);
            this.imageUrl = imageUrl;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.showSubtitle(this.imageUrl);
        }
    }

    /**
     * Replays hideSubtitle; as a different class from LoadImageCommand it does not remove a queued
     * load.
     */
    public class HideImageCommand extends ViewCommand<NotificationDetailsView> {
        HideImageCommand() {
            super("hideImage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.hideSubtitle();
        }
    }

    /**
     * Replays setActionButtonText with the stored text.
     */
    public class ShowPromocodeButtonsCommand extends ViewCommand<NotificationDetailsView> {
        public final CharSequence promocodeText;

        ShowPromocodeButtonsCommand(CharSequence promocodeText) {
            super("showPromocodeButtons", AddToEndSingleStrategy.class);
            this.promocodeText = promocodeText;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.setActionButtonText(this.promocodeText);
        }
    }

    /**
     * Replays setCloseButtonText with the stored text.
     */
    public class ShowCloseButtonCommand extends ViewCommand<NotificationDetailsView> {
        public final CharSequence closeButtonText;

        ShowCloseButtonCommand(CharSequence closeButtonText) {
            super("showCloseButton", AddToEndSingleStrategy.class);
            this.closeButtonText = closeButtonText;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.setCloseButtonText(this.closeButtonText);
        }
    }

    /**
     * apply calls showButton, the same method that creates this command.
     */
    public class HideCloseButtonCommand extends ViewCommand<NotificationDetailsView> {
        HideCloseButtonCommand() {
            super("hideCloseButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.showButton();
        }
    }

    /**
     * Replays hideLabel; only one instance is kept in the queue.
     */
    public class HidePromoCodeCommand extends ViewCommand<NotificationDetailsView> {
        HidePromoCodeCommand() {
            super("hidePromoCode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.hideLabel();
        }
    }

    /**
     * Replays showLabel with the stored promo code.
     */
    public class ShowPromoCodeCommand extends ViewCommand<NotificationDetailsView> {
        public final CharSequence promoCode;

        ShowPromoCodeCommand(CharSequence promoCode) {
            super("showPromoCode", AddToEndSingleStrategy.class);
            this.promoCode = promoCode;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.showLabel(this.promoCode);
        }
    }

    /**
     * Replays hideButton.
     */
    public class HidePromocodeButtonsCommand extends ViewCommand<NotificationDetailsView> {
        HidePromocodeButtonsCommand() {
            super("hidePromocodeButtons", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.hideButton();
        }
    }

    /**
     * Replays showAmount with the stored discount text.
     */
    public class ShowDiscountCommand extends ViewCommand<NotificationDetailsView> {
        public final CharSequence discount;

        ShowDiscountCommand(CharSequence discount) {
            super("showDiscount", AddToEndSingleStrategy.class);
            this.discount = discount;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.showAmount(this.discount);
        }
    }

    /**
     * Replays hideAmount.
     */
    public class HideDiscountCommand extends ViewCommand<NotificationDetailsView> {
        HideDiscountCommand() {
            super("hideDiscount", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.hideAmount();
        }
    }

    /**
     * Replays showDate with the stored text.
     */
    public class ShowExpirationCommand extends ViewCommand<NotificationDetailsView> {
        public final CharSequence expirationText;

        ShowExpirationCommand(CharSequence expirationText) {
            super("showExpiration", AddToEndSingleStrategy.class);
            this.expirationText = expirationText;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.showDate(this.expirationText);
        }
    }

    /**
     * Replays hideDate.
     */
    public class HideExpirationCommand extends ViewCommand<NotificationDetailsView> {
        HideExpirationCommand() {
            super("hideExpiration", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.hideDate();
        }
    }

    /**
     * Replays setTitle with the stored title.
     */
    public class SetTitleCommand extends ViewCommand<NotificationDetailsView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.setTitle(this.title);
        }
    }

    /**
     * Replays through showCopySuccess although tagged "showMessage"; its one-shot strategy works
     * on the command itself, not the tag.
     */
    public class ShowMessageCommand extends ViewCommand<NotificationDetailsView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.showCopySuccess(this.message);
        }
    }

    /**
     * Replays through showMessage although tagged "showError".
     */
    public class ShowErrorCommand extends ViewCommand<NotificationDetailsView> {
        public final String errorMessage;

        ShowErrorCommand(String errorMessage) {
            super("showError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.showMessage(this.errorMessage);
        }
    }

    /**
     * Replays closeScreen.
     */
    public class CollapseCommand extends ViewCommand<NotificationDetailsView> {
        CollapseCommand() {
            super("collapse", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.closeScreen();
        }
    }

    /**
     * Replays openLink with the stored url, once.
     */
    public class OpenLinkCommand extends ViewCommand<NotificationDetailsView> {
        public final String url;

        OpenLinkCommand(String url) {
            super("openLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.openLink(this.url);
        }
    }

    /**
     * Replays dismiss, once.
     */
    public class DismissCommand extends ViewCommand<NotificationDetailsView> {
        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.dismiss();
        }
    }

    /**
     * Shares the "loading" tag with ShowLoadingCommand, which is what makes the two replace each
     * other.
     */
    public class HideLoadingCommand extends ViewCommand<NotificationDetailsView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.hideLoading();
        }
    }

    /**
     * Shares the "loading" tag with HideLoadingCommand, so only the latest loading state is
     * replayed.
     */
    public class ShowLoadingCommand extends ViewCommand<NotificationDetailsView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NotificationDetailsView view) {
            view.showLoading();
        }
    }
}

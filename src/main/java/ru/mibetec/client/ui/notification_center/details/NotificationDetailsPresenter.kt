/*
 * Loads one notification by its id when the view first attaches, fills the details screen from it,
 * and then handles the user's actions on that screen. A successful fetch is stored in the
 * notification field, and copyPromocode and onUseButtonClicked read that field. Until the fetch
 * succeeds, or after it fails, those two methods do nothing. All output goes through viewState, so
 * Moxy delivers or replays each call according to the strategy declared on
 * NotificationDetailsView.
 */
package ru.mibetec.client.ui.notification_center.details

import android.annotation.SuppressLint
import app.core.Schedulers
import currency.CurrencyFormatProvider
import logging.Logger
import clipboard.ClipboardProvider
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.DelayedProgressMaybeTransformer
import ru.mibetec.client.model.notification_center.NotificationRepository
import ru.mibetec.client.ui.notification_center.NotificationStrings
import ru.mibetec.client.ui.notification_center.getCodeText
import ru.mibetec.client.ui.notification_center.getDateText
import ru.mibetec.client.ui.notification_center.getDiscountText
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.NotificationCenterPromocodeAppliedEvent
import notificationmodel.Notification
import app.localization.LocalizedStrings

class NotificationDetailsPresenter(
    private val strings: LocalizedStrings,
    private val notificationCenterProvider: NotificationRepository,
    private val notificationId: Long,
    private val clipboardProvider: ClipboardProvider,
    private val dateFormatter: DateFormatterApi,
    private val currencyFormatProvider: CurrencyFormatProvider,
) : BaseMvpPresenter<NotificationDetailsView>() {

    /**
     * Set only by a successful fetch in onFirstViewAttach, so it is null before then and after a
     * failure, which turns the promocode actions into no-ops.
     */
    private var notification: Notification? = null

    @SuppressLint("CheckResult")
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showButton()
        viewState.hideButton()

        // The result is moved to the main thread before any view call, and the transformer drives
        // the loading indicator through its showLoading and hideLoading callbacks. The returned
        // subscription is not kept, hence the CheckResult suppression.
        notificationCenterProvider.getNotification(notificationId)
            .observeOn(Schedulers.mainThread())
            .compose(DelayedProgressMaybeTransformer({ viewState.showLoading() }, { viewState.hideLoading() }))
            .subscribe(
                {
                    // Stored before rendering, so the copy and use actions work as soon as the
                    // details are shown.
                    notification = it
                    showNotification(it)
                },
                {
                    // A failed fetch is logged and reported to the user, and notification stays null.
                    Logger.d(it) { "Failed to get notification" }
                    showUnavailableMessage()
                }
            )
    }

    fun onLinkClicked(link: String) {
        viewState.openLink(link)
    }

    fun copyPromocode() {
        // Only a notification whose action carries a promocode is copied; otherwise nothing
        // reaches the clipboard and no success message is shown.
        notification?.action?.promocode?.let {
            clipboardProvider.copy(it)
            viewState.showCopySuccess(strings.getString(NotificationStrings.COPY_SUCCESS))
        }
    }

    fun onUseButtonClicked() {
        // Opens the order form with the action's form type and promocode, then records the
        // applied-promocode event with that promocode and the notification id.
        notification?.action?.let {
            viewState.openOrderForm(it.orderFormType, it.promocode)
            AnalyticsTracker.track(NotificationCenterPromocodeAppliedEvent(it.promocode, notification!!.id))
        }
    }

    /**
     * onCloseClicked, onCloseButtonClicked and onBackPressed all make the same closeScreen call.
     */
    fun onCloseClicked() {
        viewState.closeScreen()
    }

    fun onCloseButtonClicked() {
        viewState.closeScreen()
    }

    fun onBackPressed() {
        viewState.closeScreen()
    }

    /**
     * dismiss is a separate view command from closeScreen; both run once and are not replayed.
     */
    fun dismissScreen() {
        viewState.dismiss()
    }

    fun showUnavailableMessage() {
        viewState.showMessage(strings.getString(NotificationStrings.UNAVAILABLE_MESSAGE))
    }

    /**
     * Each optional part is shown when its text exists and hidden otherwise, so a repeat render
     * leaves no stale content. For example, a notification with no imageUrl calls hideSubtitle,
     * and one whose getDiscountText returns null calls hideAmount.
     */
    fun showNotification(notification: Notification) {
        notification.imageUrl?.let { viewState.showSubtitle(it) } ?: viewState.hideSubtitle()

        notification.getDiscountText(strings, currencyFormatProvider)?.let { viewState.showAmount(it) } ?: viewState.hideAmount()
        notification.getCodeText(strings)?.let { viewState.showLabel(it) } ?: viewState.hideLabel()
        notification.getDateText(strings, dateFormatter)?.let { viewState.showDate(it) } ?: viewState.hideDate()

        viewState.setTitle(notification.title)
        viewState.setMessage(notification.body)
        // A notification with an action gets the action button with its localized text; one
        // without gets the button hidden and only the close button text set.
        if (notification.action != null) {
            viewState.setActionButtonText(strings.getString(NotificationStrings.ACTION_BUTTON_TEXT))
            viewState.showButton()
        } else {
            viewState.hideButton()
            viewState.setCloseButtonText(strings.getString(NotificationStrings.CLOSE_BUTTON_TEXT))
        }
    }
}

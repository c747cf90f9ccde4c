/*
 * Presenter that renders a recipient point's order, status, courier and delivery details, and
 * handles the screen's click actions. It never caches the order: every access calls
 * rootCoordinator.getOrder(). On first attach it sends analytics, renders once through refresh,
 * and then subscribes to updates for that recipient point, calling refresh again on the main
 * scheduler for each emission until the presenter is destroyed. refresh always runs the same steps
 * in order: order number and status, the courier block, the delivery details, then showFinish.
 * Click handlers read the courier and phone from the order, return early when either is null, and
 * pass the result to the view, the clipboard or the coordinator.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import android.net.Uri
import clipboard.ClipboardProvider
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoItem
import app.localization.LocalizedStrings
import app.logging.Logger2
import org.joda.time.DateTimeZone
import app.factory.phone.FormatterProvider
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.model.phone.PhoneNumber
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.RecipientPoint
import ru.mibetec.model.region.RegionProvider
import ph.speedy.express.delivery.client.R
import app.core.AppSchedulers

/**
 * fullscreenMode is fixed for the life of the presenter and is read only by showOrderNumber;
 * rootCoordinator supplies the order and receives coordinator-level actions.
 */
class DetailRecipientPointPresenter(
    private val rootCoordinator: DetailRecipientPointCoordinator,
    private val containerCoordinator: ContainerCoordinator,
    private val strings: LocalizedStrings,
    private val recipientPointsProvider: RecipientPointRepository,
    private val dateFormatter: DateFormatterApi,
    private val appConfigProvider: AppConfigRepository,
    private val phoneFormatProvider: FormatterProvider,
    private val clipboardProvider: ClipboardProvider,
    private val fullscreenMode: Boolean,
    private val regionsProvider: RegionProvider
) : BaseMoxyPresenter<DetailRecipientPointView>() {

    /**
     * Called first in showCourierInfo on every refresh, so this fixed sequence of view calls
     * always runs before the courier-specific calls that follow it.
     */
    private fun resetViewState() {
        viewState.showPending()
        viewState.showOrderDetails()
        viewState.showRouteChooser()
        viewState.showNotes()
        viewState.showProgress()
        viewState.showSpinner()
        viewState.showDialog()
        viewState.showCallDialog()
        viewState.hideLoading()
        viewState.showEmpty()
        viewState.close()
        viewState.showNoData()
        viewState.hideContent()
    }

    /**
     * Only ACTIVE and COURIER_IS_ON_HIS_WAY send the event, with the order id as a string; every
     * other status sends nothing. It runs once from onFirstViewAttach, so later refreshes do not
     * send it again.
     */
    private fun trackActiveOrderOpened() {
        when (order.orderStatus) {
            Order.Status.ACTIVE,
            Order.Status.COURIER_IS_ON_HIS_WAY -> AnalyticsTracker.trackWithParams(
                null,
                AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_OPENED,
                mapOf("order_id" to order.orderId.toString())
            )
            else -> Unit
        }
    }

    private fun showCourierInfo() {
        resetViewState()

        // A completed order keeps the courier's name and photo on screen but never gets the phone
        // block below.
        val completed = order.orderStatus == Order.Status.COMPLETED

        val courier = order.courier
        if (courier != null) {
            viewState.showComment(courier.name)
            // buildPhotoUrl reads order.courier with !!, so it is only called inside this non-null
            // branch. A null photo URL falls through to dismiss.
            buildPhotoUrl()?.let { viewState.showAddress(it) }
                ?: viewState.dismiss()

            if (courier.isDeafMute) {
                viewState.showRegionChooser()
                viewState.showTitle(
                        strings.getString(
                                R.string.order_tracking_deaf_mute_courier
                        )
                )
            } else {
                viewState.showTitle(
                        strings.getString(R.string.order_tracking_courier_info_title)
                )
            }
            // Read on every render but only checked inside the phone block, and only for unmasked
            // numbers.
            val isCourierCallEnabled = appConfigProvider.clientConfig.shouldShowWhatsappContact
            // All three conditions are needed: not COMPLETED, not CANCELED, and a phone present.
            // For example, an ACTIVE order whose courier has no phone skips the whole block.
            if (!completed && courier.phone != null && order.orderStatus != Order.Status.CANCELED
            ) {
                viewState.showWarning()

                // A masked number still gets showWarning, but no formatted number, no route call
                // and no hideProgress.
                if (courier.phone !is PhoneNumber.Masked) {
                    // If the formatter returns null, only showRegion and showRoute are skipped;
                    // hideProgress still depends only on the config flag.
                    val formattedPhoneNumber: String? = phoneFormatProvider.formatter.formatPhoneNumber(courier.phone)
                    if (formattedPhoneNumber != null) {
                        viewState.showRegion(formattedPhoneNumber)
                        viewState.showRoute()
                    }

                    if (isCourierCallEnabled) {
                        viewState.hideProgress()
                    }
                }
            }

        } else {
            // No courier is assigned yet, so a localized "not assigned" text is shown in place of
            // the courier details.
            viewState.dismiss()
            viewState.showDate(
                    strings.getString(R.string.order_tracking_courier_not_assigned)
            )
        }
    }

    private fun showOrderDetails() {
        val region = regionsProvider.getRegionById(order.regionId)
        // Uses the order's own region for the time zone and falls back to the current region when
        // the id is not found; showStatus repeats this lookup.
        val dateTimeZone: DateTimeZone = region?.dateTimeZone ?: regionsProvider.currentRegion.dateTimeZone

        val options = mutableListOf<OrderInfoItem>()
        val visitedDateTime = order.visitedDateTime
        // A recorded visit time is shown as one long date-time. Otherwise the required window is
        // built from a smart date and two short times, all in the same zone, and filled into a
        // named template.
        if (visitedDateTime != null) {
            val visitedTimeFormatted = dateFormatter.formatDateTime(
                DateFormatter.Format.DATE_TIME_LONG,
                visitedDateTime,
                dateTimeZone
            )
            options += OrderInfoItem(
                title = strings.getString(R.string.recipient_point_details_delivery_time_caption),
                text = visitedTimeFormatted
            )
        } else {
            val dateTimeStart = order.requiredTimeStart
            val dateTimeEnd = order.requiredTimeEnd
            val dateFormatted =
                dateFormatter.formatDateTime(DateFormatter.Format.DATE_SMART, dateTimeStart, dateTimeZone)
            options += OrderInfoItem(
                title = strings.getString(R.string.recipient_point_details_delivery_time_caption),
                text = strings.formatNamed(
                    R.string.recipient_point_details_delivery_date_time,
                    mapOf(
                        "date" to dateFormatted,
                        "startTime" to dateFormatter.formatShortTime(dateTimeStart, dateTimeZone),
                        "finishTime" to dateFormatter.formatShortTime(dateTimeEnd, dateTimeZone)

                    )
                )
            )
        }

        // The address row is added only when the string is neither null nor empty, so it can only
        // follow the time row.
        order.addressString?.takeIf { it.isNotEmpty() }?.let {
            options += OrderInfoItem(
                title = strings.getString(R.string.recipient_point_details_address_caption),
                text = it
            )
        }

        val items = options.toList()
        if (items.isNotEmpty()) {
            viewState.showOrderInfo(items.toList(), strings.getString(R.string.order_tracking_details_title))
        } else {
            viewState.onBack()
        }
    }

    /**
     * In fullscreen mode the flow presenter writes the same order_tracking_order_number text into
     * its own header, and this presenter calls showLoader in its place. The status line is shown
     * in both modes.
     */
    private fun showOrderNumber() {
        if (!fullscreenMode) {
            val orderName = strings.formatNamed(
                R.string.order_tracking_order_number,
                mapOf("orderNumber" to order.orderName)
            )
            viewState.showPhone(orderName)
        } else {
            viewState.showLoader()
        }

        showStatus(order.orderStatus)
    }

    /**
     * The color and the text come from two separate when expressions that list the same ten
     * statuses. Both must be non-null for anything to be shown, so a status added to only one of
     * them shows nothing.
     */
    private fun showStatus(status: Order.Status) {
        val region = regionsProvider.getRegionById(order.regionId)
        val dateTimeZone: DateTimeZone = region?.dateTimeZone ?: regionsProvider.currentRegion.dateTimeZone

        val orderStatusColor: Int? = when (status) {
            Order.Status.COMPLETED, Order.Status.CANCELED -> R.drawable.gray2_r8
            Order.Status.ACTIVE, Order.Status.COURIER_IS_ON_HIS_WAY -> R.drawable.green1_r8
            Order.Status.PLANNED, Order.Status.NEW, Order.Status.SUSPENDED_ORDER_PLANNED,
            Order.Status.REACTIVATED, Order.Status.AVAILABLE, Order.Status.DELAYED -> R.drawable.orange1_r8
            else -> null
        }

        val orderStatus: String? = when (status) {
            Order.Status.COMPLETED -> {
                // The completion date comes from requiredTimeEnd, not from visitedDateTime, in
                // medium format in the region's zone.
                strings.formatNamed(
                    R.string.order_tracking_order_status_completed_at,
                    mapOf(
                        "date" to dateFormatter.formatDateTime(
                            DateFormatter.Format.DATE_MEDIUM,
                            order.requiredTimeEnd,
                            dateTimeZone
                        )
                    )
                )
            }
            Order.Status.ACTIVE -> strings.getString(R.string.order_tracking_order_status_active)
            Order.Status.COURIER_IS_ON_HIS_WAY -> strings.getString(R.string.order_tracking_order_status_courier_on_the_way)
            Order.Status.AVAILABLE -> strings.getString(R.string.order_tracking_order_status_searching_courier)
            Order.Status.CANCELED -> strings.getString(R.string.order_tracking_order_status_cancelled)
            Order.Status.DELAYED -> strings.getString(R.string.order_tracking_order_status_delayed)
            Order.Status.NEW, Order.Status.REACTIVATED -> strings.getString(R.string.order_tracking_order_status_processing)
            Order.Status.PLANNED, Order.Status.SUSPENDED_ORDER_PLANNED -> strings.getString(R.string.order_tracking_order_status_inbox_planned)
            else -> null
        }

        if (orderStatusColor != null && orderStatus != null) {
            viewState.showCopiedValue(orderStatus, orderStatusColor)
        }
    }

    /**
     * With minification on and a non-empty URL, a size=128 query parameter is appended. A URL with
     * no query ends in ?size=128; one that already has a query gets &size=128. Otherwise the URL
     * is returned unchanged, even when it is null or empty.
     */
    private fun buildPhotoUrl(): String? {
        val appConfig = appConfigProvider.clientConfig
        val settingSize = appConfig.isPhotoMinificationEnabled

        val courier = order.courier!!
        val photoUrl = courier.photoUrl
        return if (settingSize && !photoUrl.isNullOrEmpty()) {
            val dimension = "128"
            val uri = Uri.parse(photoUrl)
                .buildUpon()
                .appendQueryParameter("size", dimension)
                .build()
            uri.toString()
        } else {
            photoUrl
        }
    }

    /**
     * Runs on first attach and again on every update, re-reading the order at each step.
     * showFinish is always called last.
     */
    private fun refresh() {
        showOrderNumber()
        showCourierInfo()
        showOrderDetails()
        viewState.showFinish()
    }

    /**
     * Uses formatNumber on the raw string, unlike formatPhoneNumber elsewhere. The tap is tracked
     * and the number shown only when formatting succeeds; a null courier, phone or result does
     * nothing.
     */
    fun onCallCourierClicked() {
        val courier = order.courier ?: return
        val phone = courier.phone ?: return
        val formattedPhoneNumber = phoneFormatProvider.formatter.formatNumber(phone.raw)

        if (formattedPhoneNumber != null) {
            val courierId = courier.id.toString()
            val orderId = order.orderId.toString()
            AnalyticsTracker.trackWithParamsDefaultContext(
                AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_CALL_COURIER_TAPPED,
                mapOf("courier_id" to courierId, "order_id" to orderId)
            )

            viewState.showMessage(formattedPhoneNumber)
        }
    }

    /**
     * Forwards the page index unchanged; the fullscreen flow presenter's implementation ignores
     * it.
     */
    fun onTabSelected(page: Int) {
        containerCoordinator.onPageSelected(page)
    }

    /**
     * The first refresh runs before subscribing, so the screen is filled without waiting for an
     * emission. An error is logged at debug level and ends the subscription, so later updates are
     * not received. addUntilDestroy ties disposal to the presenter's lifetime.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.INCOMING_ORDER_OPENED)
        trackActiveOrderOpened()
        refresh()
        recipientPointsProvider.subscribeRecipientPoint(order.id)
            .observeOn(AppSchedulers.main())
            .subscribe(
                {
                    refresh()
                },
                { exception -> Logger2.d(exception) { "Error during order update" } }
            )
            .addUntilDestroy()
    }

    /**
     * Every read calls the coordinator, so repeated reads within one method may come from separate
     * getOrder calls.
     */
    private val order: RecipientPoint
        get() = rootCoordinator.getOrder()

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onCloseClicked() {
        viewState.showRetry()
    }

    fun onHelpClicked() {
        viewState.showNextStep()
    }

    fun onNoPhoneClicked() {
        rootCoordinator.onPushId(strings.getString(R.string.no_phone))
    }

    /**
     * Copies the same formatted text that showCourierInfo displays. The confirmation is pushed
     * only after a successful copy, and masked phones are not excluded here.
     */
    fun onCopyPhoneClicked() {
        val courier = order.courier ?: return
        val phone = courier.phone ?: return
        val formattedPhoneNumber = phoneFormatProvider.formatter.formatPhoneNumber(phone)
        if (formattedPhoneNumber != null) {
            clipboardProvider.copyToClipboard(formattedPhoneNumber)
            rootCoordinator.onPushCancelled(strings.getString(R.string.order_tracking_phone_copied))
        }
    }

    fun onPhoneNumberClicked() {
        val courier = order.courier ?: return
        val phone = courier.phone ?: return
        // Passes the raw phone string with no formatting.
        viewState.showToast(phone.raw)
    }

    /**
     * The tap is tracked before the null checks, so it is counted even when there is no courier.
     * The photo URL is passed without the size parameter that buildPhotoUrl adds.
     */
    fun onPhotoClicked() {
        AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_INCOMING_COURIER_PHOTO_TAPPED)
        val courier = order.courier ?: return
        val photoUrl = courier.photoUrl
        if (photoUrl != null) {
            rootCoordinator.setComment(photoUrl)
        }
    }

    companion object
}

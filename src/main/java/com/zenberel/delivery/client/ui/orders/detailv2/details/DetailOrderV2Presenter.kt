/*
 * Builds the order detail screen for the order that rootCoordinator currently holds, turning its
 * status, courier, addresses, documents and payment data into localized text and items that it
 * pushes to the view state. On first attach it refreshes once straight away and again when
 * orderProvider's order single succeeds. Each refresh runs the update methods in a fixed order,
 * and several of them send the same view calls, so whichever step comes later is the last call the
 * view receives. Two pieces of state outlive a refresh: the downloading flag, which lets only one
 * document download run at a time, and itemExpandedStates, which stores expand and collapse
 * choices by address position. Public click handlers either pass straight to rootCoordinator or
 * viewState, or they read the order, log analytics and then open, copy or hand over a phone number
 * or image.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details

import android.net.Uri
import details.DetailRow
import clipboard.ClipboardProvider
import app.clock.Clock
import com.zenberel.delivery.client.model.document.DocumentSource
import com.zenberel.delivery.client.order_list_ui.TipsPopupsControl
import com.zenberel.delivery.client.ui.orders.detailv2.details.items.address.AdditionalAddressInfoItem
import com.zenberel.delivery.client.ui.orders.detailv2.details.items.address.AdditionalAddressInfoItemType
import com.zenberel.delivery.client.ui.orders.detailv2.details.items.address.AddressViewItem
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItem
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoItem
import com.zenberel.utils.TimeUtils
import currency.CurrencyFormatProvider
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException
import app.logging.d
import ph.speedy.express.delivery.client.R
import app.factory.phone.FormatterProvider
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.model.phone.PhoneNumber
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.base.utils.roundToHalfHour
import ru.mibetec.client.model.shared.PaymentMethod
import ru.mibetec.client.model.shared.tips.TipPaymentStatus
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.OrderFormEvents
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.Address
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.vehicle_type.VehicleTypesRepository
import app.core.AppSchedulers
import app.localization.LocalizedStrings

/**
 * fullscreenMode changes two things: whether the header shows the order number or calls
 * showReadyState, and whether the tips popup can appear. The other parameters supply data,
 * formatting and navigation.
 */
class DetailOrderV2Presenter(
    private val rootCoordinator: OrderDetailsActions,
    private val containerCoordinator: FlowPageListener,
    private val strings: LocalizedStrings,
    private val dateFormatter: DateFormatterApi,
    private val appConfigProvider: AppConfigRepository,
    private val orderProvider: OrderRepository,
    private val phoneFormatProvider: FormatterProvider,
    private val clipboardProvider: ClipboardProvider,
    private val vehicleTypesProvider: VehicleTypesRepository,
    private val fullscreenMode: Boolean,
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val documentProvider: DocumentSource,
    private val clock: Clock,
    private val tipsPopupsControl: TipsPopupsControl,
    private val regionsProvider: RegionProvider,
) : BaseMoxyPresenter<OrderDetailsView>() {
    /**
     * Every access reads the order from rootCoordinator again and caches nothing, so each update
     * step sees whatever order the coordinator holds at that moment.
     */
    private val order: Order
        get() = rootCoordinator.order

    /**
     * Set to true when a document download starts and cleared in doFinally. While it is true,
     * further document taps are ignored.
     */
    private var downloading = false

    companion object

    /**
     * Needs a non-null courier because of the !!, and it is only called inside the courier != null
     * branch of updateCourierInfo. When the config flag is on and the URL is not empty, the URL is
     * rebuilt with a size=128 query parameter added after any parameters it already has. Otherwise
     * the raw URL is returned, which may be null or empty.
     */
    private fun getPhotoUrl(): String? {
        val courierPhotoUrlDpSizeExp = appConfigProvider.clientConfig.isPhotoMinificationEnabled
        val photoUrl = order.courier!!.photoUrl

        return if (courierPhotoUrlDpSizeExp && !photoUrl.isNullOrEmpty()) {
            Uri.parse(photoUrl).buildUpon().appendQueryParameter("size", "128").build().toString()
        } else {
            photoUrl
        }
    }

    /**
     * Returns at most one info row, and only when paid waiting has a start time and a non-zero
     * compensation fee. A visited address with waited minutes shows the duration and the fee. Any
     * other case shows a countdown to the start of paid waiting, or nothing if that start is not
     * in the future.
     */
    private fun buildWaitingTimeInfo(address: Address): AdditionalAddressInfoItem? {
        val waitingFee = address.waitingFee

        // Because of the && chain, a null waitingFee ends the check early, so the later
        // waitingFee!! lines only run once waitingFee is known to be non-null.
        val paidWaitingOccurred =
            waitingFee?.startPaidWaitingDatetime != null &&
                    waitingFee.waitCompensationFeeAmount != null &&
                    !waitingFee.waitCompensationFeeAmount!!.isZero()

        if (!paidWaitingOccurred) return null

        // A visited address whose waitMinutes is 0 falls into the countdown branch. If its start
        // time is already past, the difference is negative and no row is returned.
        if (address.hasVisitedDateTime && waitingFee!!.waitMinutes > 0) {
            return AdditionalAddressInfoItem(
                label = strings.getString(R.string.order_tracking_paid_waiting_time_price_caption),
                text = String.format(
                    "%s (%s)",
                    TimeUtils.formatDuration(waitingFee.waitMinutes),
                    currencyFormatProvider.formatUtils.formatMoney(waitingFee.waitCompensationFeeAmount!!)
                ),
                iconRes = null,
                type = AdditionalAddressInfoItemType.INFO,
                actionButtonIcon = null
            )
        } else {
            // The millisecond gap is truncated to whole minutes. For example, a start 90,000 ms
            // ahead gives 1 minute, and one 59,000 ms ahead gives 0, which shows nothing.
            val timeToStart =
                TimeUnit.MILLISECONDS.toMinutes((waitingFee!!.startPaidWaitingDatetime!!.millis - clock.now().millis))
            // Only a start that lies at least one whole minute ahead produces the row. Zero or
            // negative values fall through to the null return.
            if (timeToStart > 0L) {
                return AdditionalAddressInfoItem(
                    label = strings.getString(R.string.order_tracking_paid_waiting_starts_in_caption),
                    text = TimeUtils.formatDuration(timeToStart.toInt()),
                    iconRes = null,
                    type = AdditionalAddressInfoItemType.INFO,
                    actionButtonIcon = null
                )
            }
        }
        return null
    }

    /**
     * The order matters. updateCourierInfo begins with showProgressState, which calls
     * hideCancelDialog after updateOrderHeader may have called showCancelDialog. updateShareLink
     * calls hideReadyState after the header's showReadyState. updateDocuments calls
     * showCourierRating after updateCourierInfo does. Moving a step changes which call reaches the
     * view last.
     */
    private fun refreshOrderDetails() {
        if (order is Order) {
            updateOrderHeader()
            updateOrderActions()
            updateCourierInfo()
            updateOrderInfo()
            updateShareLink()
            updateDocuments()
            updateAddresses()
        }
        // Called on every refresh and placed after all update steps.
        viewState.showRating()
    }

    /**
     * Sends a fixed series of show and hide calls. It runs at the start of updateCourierInfo on
     * every refresh, and again through showCourierNotAssignedState, so it always comes before the
     * courier-specific calls.
     */
    private fun showProgressState() {
        viewState.hideRetryButton()
        viewState.showSkeleton()
        viewState.showCompleted()
        viewState.showTip()
        viewState.showEmptyState()
        viewState.showCloseButton()
        viewState.showSwipeHint()
        viewState.showRoute()
        viewState.hideCloseButton()
        viewState.hideCancelDialog()
        viewState.hideWaiting()
        viewState.hideProgress()
        viewState.showActions()
        viewState.showBottomSheet()
        viewState.hideDivider()
        viewState.showReviewPrompt()
    }

    /**
     * Sends the "courier not assigned" text through showPrice. The header has already sent the
     * formatted payment through showPrice earlier in the same refresh.
     */
    private fun showCourierNotAssignedState() {
        showProgressState()
        viewState.showSeparator()
        viewState.showPrice(strings.getString(R.string.order_tracking_courier_not_assigned))
    }

    /**
     * Reached only when there is no courier, the order has suspendedUntil, its status is PLANNED
     * or SUSPENDED_ORDER_PLANNED, and courierAssigment is non-null. If there are no photo URLs or
     * no date, it falls back to the not-assigned state.
     */
    private fun showCourierAssignment() {
        val region = regionsProvider.getRegionById(order.regionId)
        // Uses the time zone of the order's region, or the current region's time zone when the
        // region id is not found. updateAddresses, updateArrivalTime, updateOrderInfo and
        // updateOrderStatus repeat the same lookup.
        val timeZone = region?.dateTimeZone ?: regionsProvider.currentRegion.dateTimeZone
        val assignmentDateTime = order.courierAssigment!!.dateTime
        val photoUrls = order.courierAssigment!!.courierPhotoUrls
        if (photoUrls.isNotEmpty() && assignmentDateTime != null) {
            viewState.showItems(
                photoUrls,
                strings.getString(R.string.order_tracking_courier_assignment_plus)
            )
            viewState.showAddress(strings.getString(R.string.order_tracking_courier_assignment_caption))
            viewState.showDetailRow(strings.getString(R.string.order_tracking_courier_assignment_datetime_hint))
            // Today's assignment shows "Today" in place of the date; any other day shows the date
            // and the time.
            viewState.showStatus(if (TimeUtils.isToday(assignmentDateTime)) {
                strings.formatNamed(
                    R.string.order_tracking_courier_assignment_time, mapOf(
                        "date" to strings.getString(R.string.today),
                        "time" to dateFormatter.formatShortTime(assignmentDateTime, timeZone)
                    )
                )
            } else {
                strings.formatNamed(
                    R.string.order_tracking_courier_assignment_time, mapOf(
                        "date" to dateFormatter.formatDateTime(
                            DateFormatter.Format.DATE_SMART,
                            assignmentDateTime,
                            timeZone
                        ),
                        "time" to dateFormatter.formatShortTime(assignmentDateTime, timeZone)
                    )
                )
            })
        } else {
            showCourierNotAssignedState()
        }
    }

    /**
     * Fires only for orders that are not finished. It is called once from onFirstViewAttach, after
     * the first refresh, and not on later order updates.
     */
    private fun trackOpenedOrder() {
        if (!order.isFinished) {
            AnalyticsTracker.trackWithParams(
                null,
                AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_OPENED,
                mapOf(
                    "order_id" to order.orderId.toString(),
                    "order_source" to order.orderSourceApplicationType,
                    "form_type" to OrderFormEvents.FormType.fromFormType(order.formType)
                )
            )
        }
    }

    /**
     * Produces a suffix that is appended straight after addressString. Each non-empty part is its
     * value followed by the localized word, and parts are joined with ", " behind a leading ", ".
     * For example, entrance "2", floor "" and apartment "15" give ", 2 <entrance>, 15
     * <apartment>". When no part is set the result is an empty string.
     */
    private fun buildAddressSubtitle(address: Address) = buildList {
        address.entranceNumber?.takeIf { it.isNotEmpty() }?.let {
            add("$it ${strings.getString(R.string.order_tracking_point_entrance_placeholder)}")
        }

        address.floorNumber?.takeIf { it.isNotEmpty() }?.let {
            add("$it ${strings.getString(R.string.order_tracking_point_floor_placeholder)}")
        }

        address.apartmentNumber?.takeIf { it.isNotEmpty() }?.let {
            add("$it ${strings.getString(R.string.order_tracking_point_apartment_placeholder)}")
        }
    }.let { addressItems ->
        addressItems.joinToString(
            separator = ", ",
            prefix = if (addressItems.isEmpty()) "" else ", ",
        )
    }

    /**
     * For non-editable orders, hideAttachment runs after updateOrderHeader has already called
     * showAttachment through updateArrivalTime in the same refresh.
     */
    private fun updateOrderActions() {
        if (order.isEditable) {
            viewState.showNote(strings.getString(R.string.order_tracking_edit_order))
            viewState.showMap()
        } else {
            viewState.showTitle(strings.getString(R.string.order_tracking_repeat_order))
            viewState.hideAttachment()
        }
        // This check is separate from the one above, so an order that is cancelable but not
        // editable still gets hideSkeleton.
        if (order.isEditable || order.isCancelable) {
            viewState.hideSkeleton()
        } else {
            viewState.hideSwipeHint()
        }
    }

    /**
     * Rebuilds the whole address list on every refresh and on every expand or collapse. It maps
     * over an ArrayList copy of order.addresses and uses each element's position as its index.
     */
    private fun updateAddresses() {
        val region = regionsProvider.getRegionById(order.regionId)
        val timeZone = region?.dateTimeZone ?: regionsProvider.currentRegion.dateTimeZone

        viewState.showAddresses(ArrayList(order.addresses).mapIndexed { index, sourceAddress ->
            val addressAndPhone = sourceAddress.addressString + buildAddressSubtitle(sourceAddress)

            val additionalInfo = mutableListOf<AdditionalAddressInfoItem>()
            // A recorded visit takes priority over the requested time window, so the window row
            // only appears for addresses not yet visited. A visit made today shows only the time.
            // Any other day shows the smart date format.
            if (sourceAddress.hasVisitedDateTime && sourceAddress.visitedDateTime != null) {
                additionalInfo.add(
                    AdditionalAddressInfoItem(
                        label = strings.getString(R.string.order_tracking_address_visited_date_caption),
                        text = if (TimeUtils.isToday(sourceAddress.visitedDateTime!!)) {
                            dateFormatter.formatShortTime(
                                sourceAddress.visitedDateTime!!,
                                timeZone
                            )
                        } else {
                            dateFormatter.formatDateTime(
                                DateFormatter.Format.DATE_SMART,
                                sourceAddress.visitedDateTime!!,
                                timeZone
                            )
                        },
                        iconRes = null,
                        type = AdditionalAddressInfoItemType.INFO,
                        actionButtonIcon = null
                    )
                )
            } else {
                // Picks one of three templates depending on whether start, finish or both are set,
                // and gives no row when neither is set. The date comes from the datetime rounded
                // to the half hour, while the times come from the unrounded values. All of this
                // uses the Default local formatters, not the region timeZone above.
                val intervalContent: String? =
                    if (sourceAddress.clientStartDateTime != null && sourceAddress.clientFinishDateTime != null) {
                        // start and finish
                        val startDateTime = sourceAddress.clientStartDateTime!!
                        val finishDateTime = sourceAddress.clientFinishDateTime!!

                        val startDate = dateFormatter.formatLocalDateTimeDefault(
                            DateFormatter.Format.DATE_SHORTEST_SMART,
                            startDateTime.toLocalDateTime().roundToHalfHour()
                        )
                        strings.formatNamed(
                            R.string.order_details_address_time_interval, mapOf(
                                "date" to startDate,
                                "from" to dateFormatter.formatLocalTimeDefault(startDateTime.toLocalTime()),
                                "to" to dateFormatter.formatLocalTimeDefault(finishDateTime.toLocalTime())
                            )
                        )
                    } else if (sourceAddress.clientStartDateTime != null) {
                        // start
                        val startDateTime = sourceAddress.clientStartDateTime!!
                        val startDate = dateFormatter.formatLocalDateTimeDefault(
                            DateFormatter.Format.DATE_SHORTEST_SMART,
                            startDateTime.toLocalDateTime().roundToHalfHour()
                        )
                        String.format(
                            strings.formatNamed(
                                R.string.order_details_address_time_from, mapOf(
                                    "date" to startDate,
                                    "time" to dateFormatter.formatLocalTimeDefault(startDateTime.toLocalTime())
                                )
                            )
                        )
                    } else if (sourceAddress.clientFinishDateTime != null) {
                        // finish
                        val finishDateTime = sourceAddress.clientFinishDateTime!!
                        val finishDate = dateFormatter.formatLocalDateTimeDefault(
                            DateFormatter.Format.DATE_SHORTEST_SMART,
                            finishDateTime.toLocalDateTime().roundToHalfHour()
                        )
                        String.format(
                            strings.formatNamed(
                                R.string.order_details_address_time_till, mapOf(
                                    "date" to finishDate,
                                    "time" to dateFormatter.formatLocalTimeDefault(finishDateTime.toLocalTime())
                                )
                            )
                        )
                    } else {
                        null
                    }

                intervalContent?.let {
                    additionalInfo.add(
                        AdditionalAddressInfoItem(
                            label = strings.getString(R.string.recipient_point_details_delivery_time_caption),
                            text = it,
                            iconRes = null,
                            type = AdditionalAddressInfoItemType.INFO,
                            actionButtonIcon = null
                        )
                    )
                }
            }

            // Added for every address, with no check on the phone. It is typed PHONE and has an
            // action icon, and callAddressPhone finds the address again by the item's index.
            additionalInfo.add(
                AdditionalAddressInfoItem(
                    label = strings.getString(R.string.order_tracking_waypoint_phone_caption),
                    text = phoneFormatProvider.formatter.formatPhoneNumber(sourceAddress.phone),
                    iconRes = null,
                    type = AdditionalAddressInfoItemType.PHONE,
                    actionButtonIcon = R.drawable.ic_phone_unfilled
                )
            )

            // Taking and buyout rows each appear only when the amount is non-null and not zero.
            if (sourceAddress.taking != null && !sourceAddress.taking!!.isZero()) {
                additionalInfo.add(
                    AdditionalAddressInfoItem(
                        label = strings.getString(R.string.order_tracking_point_taking_amount_caption),
                        text = currencyFormatProvider.formatUtils.formatMoney(sourceAddress.taking!!),
                        iconRes = null,
                        type = AdditionalAddressInfoItemType.INFO,
                        actionButtonIcon = null
                    )
                )
            }

            if (sourceAddress.buyout != null && !sourceAddress.buyout!!.isZero()) {
                additionalInfo.add(
                    AdditionalAddressInfoItem(
                        label = strings.getString(R.string.order_tracking_waypoint_buyout_amount_caption),
                        text = currencyFormatProvider.formatUtils.formatMoney(sourceAddress.buyout!!),
                        iconRes = null,
                        type = AdditionalAddressInfoItemType.INFO,
                        actionButtonIcon = null
                    )
                )
            }

            if (!sourceAddress.invisibleMileNavigationInstructions.isNullOrEmpty()) {
                additionalInfo.add(
                    AdditionalAddressInfoItem(
                        label = strings.getString(R.string.order_tracking_point_invisible_mile_instructions_caption),
                        text = sourceAddress.invisibleMileNavigationInstructions,
                        iconRes = null,
                        type = AdditionalAddressInfoItemType.INFO,
                        actionButtonIcon = null
                    )
                )
            }

            if (!sourceAddress.note.isNullOrEmpty()) {
                additionalInfo.add(
                    AdditionalAddressInfoItem(
                        label = strings.getString(R.string.order_tracking_waypoint_comment_caption),
                        text = sourceAddress.note,
                        iconRes = null,
                        type = AdditionalAddressInfoItemType.INFO,
                        actionButtonIcon = null
                    )
                )
            }

            if (sourceAddress.isContactlessDelivery) {
                additionalInfo.add(
                    AdditionalAddressInfoItem(
                        label = null,
                        text = strings.getString(R.string.order_tracking_contactless_delivery),
                        iconRes = R.drawable.ic_contactless_16,
                        type = AdditionalAddressInfoItemType.INFO,
                        actionButtonIcon = null
                    )
                )
            }

            // The waiting row, if there is one, comes after the contactless row and before the
            // photo row.
            buildWaitingTimeInfo(sourceAddress)?.let { additionalInfo.add(it) }

            // A single row stands for both photos. copyAddressNote later opens the place photo if
            // it is present, and otherwise the sign photo.
            if (!sourceAddress.signPhotoUrl.isNullOrEmpty() || !sourceAddress.placePhotoUrl.isNullOrEmpty()) {
                additionalInfo.add(
                    AdditionalAddressInfoItem(
                        label = null,
                        text = strings.getString(R.string.order_tracking_point_place_sign_photo),
                        iconRes = null,
                        type = AdditionalAddressInfoItemType.DOWNLOAD_PHOTO_OR_SIGN,
                        actionButtonIcon = null
                    )
                )
            }

            // Only an address whose execution has started and that has a "from" estimate gets this
            // row. estimatedArrivalTillDatetime is then force-unwrapped, so it must be set as
            // well.
            val arrivalTime =
                if (sourceAddress.isExecutionStarted && sourceAddress.estimatedArrivalFromDatetime != null) {
                    val arrivingTextTemplate =
                        strings.getString(R.string.order_tracking_courier_arriving_interval)
                    // The text is split where the start time placeholder begins
                    val firstPartEndIndex = arrivingTextTemplate.indexOf("{startTime}")
                    // The split index comes from the raw template, so the template must contain
                    // {startTime}, and the text before it must be the same after formatting. For
                    // example, "Arriving {startTime}–{finishTime}" has index 9, and "Arriving
                    // 14:00–14:30" splits into "Arriving " and "14:00–14:30".
                    val startTime = dateFormatter.formatShortTime(
                        sourceAddress.estimatedArrivalFromDatetime!!,
                        timeZone
                    )
                    val finishTime = dateFormatter.formatShortTime(
                        sourceAddress.estimatedArrivalTillDatetime!!,
                        timeZone
                    )
                    val formattedString = strings.formatHtml(
                        R.string.order_tracking_courier_arriving_interval, mapOf(
                            "startTime" to startTime,
                            "finishTime" to finishTime
                        )
                    )

                    DetailRow(
                        formattedString.subSequence(0, firstPartEndIndex),
                        formattedString.subSequence(firstPartEndIndex, formattedString.length),
                        false
                    )
                } else {
                    null
                }

            // showLeftLine is false only for the last address. A missing map entry counts as
            // collapsed. Expansion state is keyed by position, so it stays with the index if the
            // list of addresses changes.
            AddressViewItem(
                address = addressAndPhone,
                additionalInfo = additionalInfo,
                estimatedArrivalTime = arrivalTime,
                visited = sourceAddress.hasVisitedDateTime,
                showLeftLine = order.addresses.size != index + 1,
                expanded = itemExpandedStates[index] == true,
                index = index,
            )
        })
    }

    /**
     * Covers three cases: a courier is assigned; there is no courier but a suspended order with a
     * scheduled assignment; or neither, which shows the not-assigned state.
     */
    private fun updateCourierInfo() {
        showProgressState()

        // Needs both a suspendedUntil value and one of the two planned statuses. On its own it is
        // not enough to show the assignment.
        val withSuspension = order.suspendedUntil != null &&
                (order.status == Order.Status.SUSPENDED_ORDER_PLANNED || order.status == Order.Status.PLANNED)
        val isCompleted = order.status == Order.Status.COMPLETED

        if (order.courier != null) {
            viewState.showCourierName(order.courier!!.name)

            // The elvis operator only applies when getPhotoUrl returns null, because the let block
            // returns Unit. In that case showSeparator is sent instead of the photo.
            getPhotoUrl()?.let { viewState.showCourierRating(it) }
                ?: viewState.showSeparator()

            if (order.courier!!.isDeafMute) {
                viewState.showWaiting()
                viewState.showPickupAddress(strings.getString(R.string.order_tracking_deaf_mute_courier))
            } else {
                viewState.showPickupAddress(strings.getString(R.string.order_tracking_courier_info_title))
            }

            val whatsAppEnabled = appConfigProvider.clientConfig.shouldShowWhatsappContact
            // For completed orders: a rateable order gets the rate prompt and an empty rateText.
            // Otherwise a rating above 0 becomes the "your rate" text, and a null rating counts as
            // 0.
            if (isCompleted) {
                var tipsText = ""
                val rateText: String
                if (order.isRateable) {
                    viewState.showExtraInfo(strings.getString(R.string.order_tracking_rate_delivery))
                    rateText = ""
                } else {
                    rateText = if ((order.rating ?: 0) > 0) {
                        strings.formatNamed(
                            R.string.order_tracking_your_rate,
                            mapOf("score" to order.rating.toString())
                        )
                    } else {
                        ""
                    }
                }
                // Both rateText and tipsText are only sent to the view inside this block, so with
                // tips turned off in config neither of them is shown.
                if (appConfigProvider.clientConfig.isTipsEnabled) {
                    // A paid tip with a known amount produces the "tips left" text. An unpaid tip
                    // on an order with tips enabled shows the prompt and may show the popup
                    // instead.
                    if (order.tipAmount != null && order.tipPaymentStatus == TipPaymentStatus.PAID) {
                        tipsText = strings.formatNamed(
                            R.string.order_tracking_tips_left,
                            mapOf("amount" to currencyFormatProvider.formatUtils.formatMoney(order.tipAmount!!))
                        )
                    } else if (order.isTipsEnabled && order.tipPaymentStatus != TipPaymentStatus.PAID) {
                        viewState.showTimeWindow(strings.getString(R.string.order_tracking_leave_tips))
                        // The popup only appears in fullscreen mode. It is marked shown before it
                        // is displayed, so shouldShowTipsPopup can gate later refreshes.
                        if (tipsPopupsControl.shouldShowTipsPopup() && fullscreenMode) {
                            tipsPopupsControl.markTipsPopupShown()
                            viewState.showWarning(strings.getString(R.string.tips_popup_text))
                        }
                    }
                    // When both texts are present they are merged into one template, with the tips
                    // text lowercased using Locale.ROOT. Otherwise each non-empty text is sent
                    // alone. When both are empty, nothing is sent.
                    if (rateText.isNotEmpty() && tipsText.isNotEmpty()) {
                        viewState.showDropoffAddress(
                            strings.formatNamed(
                                R.string.order_tracking_rate_and_tips_format, mapOf(
                                    "rate" to rateText,
                                    "tips" to tipsText.lowercase(Locale.ROOT)
                                )
                            )
                        )
                    } else {
                        if (rateText.isNotEmpty()) {
                            viewState.showDropoffAddress(rateText)
                        }
                        if (tipsText.isNotEmpty()) {
                            viewState.showDropoffAddress(tipsText)
                        }
                    }
                }
            } else if (order.courier!!.phone != null && order.status != Order.Status.CANCELED) {
                viewState.showSeparator()
                if (order.courier!!.phone !is PhoneNumber.Masked) {
                    // If formatting returns null, no phone is shown and hideRating is not called.
                    phoneFormatProvider.formatter.formatPhoneNumber(order.courier!!.phone)?.let {
                        viewState.showCustomerPhone(it)
                        viewState.hideRating()
                    }
                    // Depends only on the config flag and the number not being masked, not on
                    // whether formatting succeeded.
                    if (whatsAppEnabled) {
                        viewState.hideActions()
                    }
                }
            }
        } else {
            if (withSuspension && order.courierAssigment != null) {
                showCourierAssignment()
            } else {
                showCourierNotAssignedState()
            }
        }
    }

    /**
     * Checks the same four sources that showDocuments lists. If any of them is present, the
     * download caption goes through showCourierRating. If none is present, showDivider is sent and
     * the method returns early.
     */
    private fun updateDocuments() {
        if (order.itineraryDocumentUrl.isNullOrEmpty() &&
            order.waybillDocumentUrl.isNullOrEmpty() &&
            order.selfEmployedReceiptList.isNullOrEmpty() &&
            order.backpaymentPhotoUrl.isNullOrEmpty()
        ) {
            viewState.showDivider()
            return
        }
        viewState.showCourierRating(strings.getString(R.string.order_tracking_download_documents))
    }

    /**
     * Receives the last started address, or null. An arrival row needs both the "from" and "till"
     * estimates and a status other than canceled. An exact estimate is preferred over the
     * interval. Every other case sends showDeliveryBadge.
     */
    private fun updateArrivalTime(address: Address?) {
        val region = regionsProvider.getRegionById(order.regionId)
        val timeZone = region?.dateTimeZone ?: regionsProvider.currentRegion.dateTimeZone

        if (address?.estimatedArrivalFromDatetime != null &&
            address.estimatedArrivalTillDatetime != null &&
            order.status != Order.Status.CANCELED
        ) {
            if (address.estimatedArrivalDatetime != null) {
                // The text is split where the approximate sign begins
                val firstPartEndIndex =
                    strings.getString(R.string.order_tracking_courier_arriving_time).indexOf("~")
                val formattedString = strings.formatHtml(
                    R.string.order_tracking_courier_arriving_time, mapOf(
                        "time" to dateFormatter.formatShortTime(address.estimatedArrivalDatetime!!, timeZone)
                    )
                )
                viewState.showAttachment(
                    DetailRow(
                        formattedString.subSequence(0, firstPartEndIndex),
                        formattedString.subSequence(firstPartEndIndex, formattedString.length),
                        false
                    )
                )
            } else {
                val firstPartEndIndex =
                    strings.getString(R.string.order_tracking_courier_arriving_interval).indexOf("{startTime}")
                val startTime = dateFormatter.formatShortTime(address.estimatedArrivalFromDatetime!!, timeZone)
                val finishTime = dateFormatter.formatShortTime(address.estimatedArrivalTillDatetime!!, timeZone)
                val formattedString = strings.formatHtml(
                    R.string.order_tracking_courier_arriving_interval, mapOf(
                        "startTime" to startTime,
                        "finishTime" to finishTime
                    )
                )
                viewState.showAttachment(
                    DetailRow(
                        formattedString.subSequence(0, firstPartEndIndex),
                        formattedString.subSequence(firstPartEndIndex, formattedString.length),
                        false
                    )
                )
            }
        } else {
            viewState.showDeliveryBadge()
        }
    }

    /**
     * Sends the formatted payment, then either the order number when not in fullscreen or
     * showReadyState in fullscreen, then the status, the return badge, the arrival time and the
     * current address.
     */
    private fun updateOrderHeader() {
        viewState.showPrice(currencyFormatProvider.formatUtils.formatMoney(order.payment))
        if (!fullscreenMode) {
            viewState.showPickupAddress(
                strings.formatNamed(
                    R.string.order_tracking_order_number,
                    mapOf("orderNumber" to order.name)
                )
            )
        } else {
            viewState.showReadyState()
        }
        updateOrderStatus(order.status)
        if (order.isReturnInProgress) {
            viewState.showHint(strings.getString(R.string.order_list_return_badge))
        } else {
            // An empty hint is sent so that an earlier return badge is replaced when the return
            // has ended.
            viewState.showHint("")
        }

        // Takes the last address whose execution has started. For example, with A and B started
        // and C not started, it picks B and the number shown is 2.
        val currentAddress = order.addresses.lastOrNull { it.isExecutionStarted }
        updateArrivalTime(currentAddress)
        if (currentAddress != null) {
            if (order.status != Order.Status.COMPLETED && order.status != Order.Status.CANCELED) {
                viewState.showCourierName(currentAddress.addressString!!)
                viewState.showUnreadCount(order.addresses.indexOf(currentAddress) + 1)
            } else {
                viewState.showRefund()
                viewState.showCancelDialog()
            }
        } else {
            // With no started address, an active order shows its first address, so firstOrNull()!!
            // expects at least one address.
            viewState.showCancelDialog()
            if (order.status != Order.Status.COMPLETED && order.status != Order.Status.CANCELED) {
                viewState.showCourierName(order.addresses.firstOrNull()!!.addressString!!)
            } else {
                viewState.showRefund()
            }
        }
    }

    /**
     * Builds the info rows in a fixed order: created date, delivery plan, vehicle and weight,
     * matter, declared value, payment method and wallet card. The vehicle and weight row is added
     * without a condition and force-unwraps totalWeightLabel.
     */
    private fun updateOrderInfo() {

        val region = regionsProvider.getRegionById(order.regionId)
        val timeZone = region?.dateTimeZone ?: regionsProvider.currentRegion.dateTimeZone

        val infoItems = mutableListOf<OrderInfoItem>()

        order.createdAt?.let {
            infoItems.add(
                OrderInfoItem(
                    title = strings.getString(R.string.order_tracking_details_created_date_caption),
                    text = dateFormatter.formatDateTime(
                        DateFormatter.Format.DATE_TIME_LONG,
                        order.createdAt!!,
                        timeZone
                    )
                )
            )
        }

        order.formType?.let {
            infoItems.add(
                OrderInfoItem(
                    title = strings.getString(R.string.order_tracking_details_delivery_plan_caption),
                    text = when (order.formType) {
                        OrderFormType.SAME_DAY -> {
                            strings.formatNamed(
                                R.string.order_form_type_sameday_title,
                                mapOf(
                                    "hours" to (appConfigProvider.serverConfig.currentSameDayTariff
                                        .quaneDexHours
                                        ?.toString()
                                        ?: "4")
                                )
                            )
                        }

                        OrderFormType.HYPERLOCAL -> strings.getString(R.string.order_form_type_hyperlocal_title)
                        OrderFormType.STANDARD -> strings.getString(R.string.order_form_type_scheduled_title)
                        OrderFormType.ASAP -> strings.getString(R.string.order_form_type_asap_title)
                        else -> order.formType!!.label
                    })
            )
        }

        infoItems.add(
            OrderInfoItem(
                title = strings.getString(R.string.order_tracking_details_delivery_mode_and_weight_caption),
                text = (vehicleTypesProvider.getById(order.vehicleTypeId)?.name ?: "").let {
                    if (it.isNotEmpty()) {
                        strings.formatNamed(
                            R.string.order_tracking_details_vehicle_type_and_weight_format,
                            mapOf(
                                "type" to it,
                                "weight" to order.totalWeightLabel!!.lowercase(Locale.ROOT)
                            )
                        )
                    } else {
                        order.totalWeightLabel!!
                    }
                }
            )
        )

        if (!order.matter.isNullOrEmpty()) {
            infoItems.add(
                OrderInfoItem(
                    title = strings.getString(R.string.order_tracking_details_matter_caption),
                    text = order.matter!!
                )
            )
        }

        if (!order.insurance.isZero()) {
            infoItems.add(
                OrderInfoItem(
                    title = strings.getString(R.string.order_tracking_details_declared_value_caption),
                    text = currencyFormatProvider.formatUtils.formatMoney(order.insurance)
                )
            )
        }

        if (order.paymentMethod != null) {
            infoItems.add(
                OrderInfoItem(
                    title = strings.getString(R.string.order_tracking_details_payment_method_caption),
                    text = when (order.paymentMethod) {
                        PaymentMethod.CASH, PaymentMethod.CASH_WITH_TAX -> {
                            // The cash text names the first address marked as the payment place.
                            // If no address is marked, an empty string goes into the template.
                            val address =
                                order.addresses.firstOrNull { it.isOrderPaymentHere }?.addressString
                                    ?: ""
                            strings.formatNamed(
                                R.string.order_tracking_payment_method_cash,
                                mapOf("address" to address)
                            )
                        }

                        PaymentMethod.CASH_WITHOUT_TAX -> strings.getString(R.string.order_tracking_payment_method_cash_without_tax)
                        PaymentMethod.BANK_CARD, PaymentMethod.QIWI, PaymentMethod.CASH_BANK_CARD -> strings.getString(
                            R.string.order_tracking_payment_method_bank_card
                        )

                        PaymentMethod.PAYMENT_SYSTEM -> {
                            // Uses the title of the first order payment provider from server
                            // config, or an empty string if there is none.
                            val system =
                                appConfigProvider.serverConfig.getFirstOrderPaymentProvider()?.title ?: ""
                            strings.formatNamed(
                                R.string.order_tracking_payment_method_payment_system,
                                mapOf(
                                    "system" to system
                                )
                            )
                        }

                        PaymentMethod.LEGAL_ENTITY -> strings.getString(R.string.order_tracking_payment_method_legal_entity)
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )
        }

        if (!order.backpaymentDetails.isNullOrEmpty()) {
            infoItems.add(
                OrderInfoItem(
                    title = strings.getString(R.string.order_tracking_details_wallet_card_caption),
                    text = order.backpaymentDetails!!
                )
            )
        }

        val resultList = infoItems.toList()
        if (resultList.isNotEmpty()) {
            viewState.showOrderInfo(resultList, strings.getString(R.string.order_tracking_details_title))
        } else {
            viewState.showWaiting()
        }
    }

    /**
     * The share caption is sent through showOrderNumber as soon as any address has a non-empty
     * tracking URL.
     */
    private fun updateShareLink() {
        viewState.hideReadyState()

        if (order.addresses.any { !it.trackingUrl.isNullOrEmpty() }) {
            viewState.showOrderNumber(strings.getString(R.string.order_tracking_share_tracking_link))
        } else {
            viewState.hideReadyState()
        }
    }

    /**
     * Two separate when tables choose the badge background and the text. The status is only sent
     * when both are non-null, so a status missing from either table shows nothing. COMPLETED needs
     * finishedAt, PLANNED needs courierAssigment with a dateTime, and SUSPENDED_ORDER_PLANNED
     * needs suspendedUntil.
     */
    private fun updateOrderStatus(status: Order.Status) {
        val region = regionsProvider.getRegionById(order.regionId)
        val timeZone = region?.dateTimeZone ?: regionsProvider.currentRegion.dateTimeZone

        val backgroundRes = when (status) {
            Order.Status.AVAILABLE, Order.Status.DELAYED, Order.Status.REACTIVATED, Order.Status.PLANNED,
            Order.Status.NEW, Order.Status.SUSPENDED_ORDER_PLANNED -> R.drawable.orange1_r8
            Order.Status.ACTIVE, Order.Status.COURIER_IS_ON_HIS_WAY -> R.drawable.green1_r8
            Order.Status.COMPLETED, Order.Status.CANCELED -> R.drawable.gray2_r8
            else -> null
        }
        val statusText = when (status) {
            Order.Status.ACTIVE -> strings.getString(R.string.order_tracking_order_status_active)
            Order.Status.COURIER_IS_ON_HIS_WAY -> strings.getString(R.string.order_tracking_order_status_courier_on_the_way)
            Order.Status.COMPLETED -> strings.formatNamed(
                R.string.order_tracking_order_status_completed_at, mapOf(
                    "date" to dateFormatter.formatDateTime(
                        DateFormatter.Format.DATE_MEDIUM,
                        order.finishedAt!!,
                        timeZone
                    )
                )
            )

            Order.Status.CANCELED -> strings.getString(R.string.order_tracking_order_status_cancelled)
            Order.Status.NEW, Order.Status.REACTIVATED -> strings.getString(R.string.order_tracking_order_status_processing)
            Order.Status.AVAILABLE -> strings.getString(R.string.order_tracking_order_status_searching_courier)
            Order.Status.PLANNED -> {
                if (TimeUtils.isToday(order.courierAssigment!!.dateTime!!)) {
                    strings.formatNamed(
                        R.string.order_tracking_order_status_courier_will_be_assigned_today_at, mapOf(
                            "time" to dateFormatter.formatShortTime(order.courierAssigment!!.dateTime!!, timeZone)
                        )
                    )
                } else {
                    strings.formatNamed(
                        R.string.order_tracking_order_status_courier_will_be_assigned_at, mapOf(
                            "date" to dateFormatter.formatDateTime(
                                DateFormatter.Format.DATE_SMART,
                                order.courierAssigment!!.dateTime!!,
                                timeZone
                            ),
                            "time" to dateFormatter.formatShortTime(order.courierAssigment!!.dateTime!!, timeZone)
                        )
                    )
                }
            }

            Order.Status.DELAYED -> strings.getString(R.string.order_tracking_order_status_delayed)
            Order.Status.SUSPENDED_ORDER_PLANNED -> {
                if (TimeUtils.isToday(order.suspendedUntil)) {
                    strings.formatNamed(
                        R.string.order_tracking_order_status_will_search_courier_today_at, mapOf(
                            "time" to dateFormatter.formatShortTime(order.suspendedUntil!!, timeZone)
                        )
                    )
                } else {
                    strings.formatNamed(
                        R.string.order_tracking_order_status_will_search_courier_at, mapOf(
                            "date" to dateFormatter.formatDateTime(
                                DateFormatter.Format.DATE_SMART,
                                order.suspendedUntil!!,
                                timeZone
                            ),
                            "time" to dateFormatter.formatShortTime(order.suspendedUntil!!, timeZone)
                        )
                    )
                }
            }

            else -> null
        }

        if (backgroundRes != null && statusText != null) {
            viewState.showStatusText(statusText, backgroundRes)
        }
    }

    /**
     * Only one download runs at a time, and taps during a download are dropped. Results are
     * observed on the main scheduler. The transformer is given the showLoader and hideBottomSheet
     * callbacks. Success passes the file to rootCoordinator.attachFile, and any error shows the
     * general error text. doFinally clears the flag on success, error or disposal.
     */
    private fun downloadAndOpenDocument(link: String) {
        if (!downloading) {
            downloading = true
            documentProvider.downloadDocument(link)
                .observeOn(AppSchedulers.main())
                .compose(
                    DelayedProgressSingleTransformer(
                        { viewState.showLoader() },
                        { viewState.hideBottomSheet() }
                    )
                )
                .doFinally { downloading = false }
                .subscribe({ file ->
                    rootCoordinator.attachFile(file)
                },
                    {
                        rootCoordinator.showError(strings.getString(R.string.general_error_text))
                    }
                )
                .addUntilDestroy()
        }
    }

    /**
     * Analytics are logged only for active or on-the-way orders and for completed ones. The image
     * is opened for any status, which needs both a courier and a photo URL.
     */
    fun onCourierPhotoClick() {
        if (order.status == Order.Status.ACTIVE || order.status == Order.Status.COURIER_IS_ON_HIS_WAY) {
            AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_COURIER_PHOTO_TAPPED)
        } else if (order.status == Order.Status.COMPLETED) {
            AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_COMPLETED_COURIER_PHOTO_TAPPED)
        }
        rootCoordinator.openImage(order.courier!!.photoUrl!!)
    }

    /**
     * Items built by showDocuments come back here. BackPayment opens the image directly instead of
     * downloading it. A receipt index outside the list is skipped through getOrNull. The route
     * sheet and waybill force-unwrap their URLs.
     */
    fun onDocumentClick(item: DetailOrderFlowItem) {
        when (item) {
            DetailOrderFlowItem.BackPayment -> {
                rootCoordinator.openImage(order.backpaymentPhotoUrl!!)
            }

            is DetailOrderFlowItem.SelfEmployedReceipt -> {
                order.selfEmployedReceiptList.getOrNull(item.addressIndex)?.let {
                    downloadAndOpenDocument(it)
                }
            }

            DetailOrderFlowItem.RouteSheet -> {
                downloadAndOpenDocument(order.itineraryDocumentUrl!!)
            }

            DetailOrderFlowItem.Waybill -> {
                downloadAndOpenDocument(order.waybillDocumentUrl!!)
            }

            else -> {
                // no op
            }
        }
    }

    /**
     * Lists the items in this order: route sheet, waybill, one receipt per list index, then back
     * payment. For example, two receipts add SelfEmployedReceipt(0) and SelfEmployedReceipt(1),
     * and onDocumentClick reads those same indices.
     */
    fun showDocuments() {
        viewState.showSteps(buildList {
            if (!order.itineraryDocumentUrl.isNullOrEmpty()) {
                add(DetailOrderFlowItem.RouteSheet)
            }
            if (!order.waybillDocumentUrl.isNullOrEmpty()) {
                add(DetailOrderFlowItem.Waybill)
            }
            if (!order.selfEmployedReceiptList.isNullOrEmpty()) {
                for (index in order.selfEmployedReceiptList.indices) {
                    add(DetailOrderFlowItem.SelfEmployedReceipt(index))
                }
            }
            if (!order.backpaymentPhotoUrl.isNullOrEmpty()) {
                add(DetailOrderFlowItem.BackPayment)
            }
        })
    }

    /**
     * Keyed by address position and kept across refreshes for the presenter's lifetime.
     * updateAddresses reads it to set each item's expanded flag.
     */
    private val itemExpandedStates = mutableMapOf<Int, Boolean>()
    /**
     * Expanding or collapsing one item rebuilds every address item through updateAddresses.
     */
    fun collapseItem(item: AddressViewItem) {
        itemExpandedStates[item.index] = false
        updateAddresses()
    }

    fun expandItem(item: AddressViewItem) {
        itemExpandedStates[item.index] = true
        updateAddresses()
    }

    /**
     * Finds the address by the item's index and ignores an index out of range. The phone must be
     * non-null. A non-null formatted number is passed to viewState.showError.
     */
    fun callAddressPhone(item: AddressViewItem) {
        order.addresses.getOrNull(item.index)?.let { address ->
            phoneFormatProvider.formatter.formatNumber(address.phone!!.raw)?.let {
                viewState.showError(it)
            }
        }
    }

    /**
     * Needs a courier with a phone. Analytics and the view call happen only when formatNumber
     * returns a non-null value.
     */
    fun callCourier() {
        val phone = phoneFormatProvider.formatter.formatNumber(order.courier!!.phone!!.raw)
        phone?.let {
            val courierId = order.courier!!.id.toString()
            AnalyticsTracker.trackWithParamsDefaultContext(
                    AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_CALL_COURIER_TAPPED,
                    mapOf(
                            "courier_id" to courierId,
                            "form_type" to OrderFormEvents.FormType.fromFormType(order.formType),
                            "order_source" to order.orderSourceApplicationType,
                            "order_id" to order.orderId.toString()
                    )
            )
            viewState.showError(phone)
        }
    }

    /**
     * Copies the formatted number and shows the confirmation toast only when formatting returns a
     * value.
     */
    fun copyPhone() {
        phoneFormatProvider.formatter.formatPhoneNumber(order.courier!!.phone)?.let {
            clipboardProvider.copy(it)
            rootCoordinator.showToast(strings.getString(R.string.order_tracking_phone_copied))
        }
    }

    /**
     * Mirrors the photo row's check. A non-empty place photo is opened and the method returns, so
     * the sign photo is opened only when there is no place photo.
     */
    fun copyAddressNote(item: AddressViewItem) {
        order.addresses.getOrNull(item.index)?.let { address ->
            address.placePhotoUrl?.takeIf { it.isNotEmpty() }?.let {
                rootCoordinator.openImage(address.placePhotoUrl!!)
                return
            }
            address.signPhotoUrl?.takeIf { it.isNotEmpty() }?.let {
                rootCoordinator.openImage(address.signPhotoUrl!!)
            }
        }
    }

    fun showNoPhoneError() {
        rootCoordinator.showError(strings.getString(R.string.no_phone))
    }

    /**
     * Analytics are logged only for active or on-the-way orders. The raw courier phone is passed
     * to showToast for every status, so a courier with a phone is required.
     */
    fun openWhatsApp() {
        if (order.status == Order.Status.ACTIVE || order.status == Order.Status.COURIER_IS_ON_HIS_WAY) {
            val courierId = order.courier!!.id.toString()
            AnalyticsTracker.trackWithParamsDefaultContext(
                    AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_WHATS_APP_COURIER_TAPPED,
                    mapOf(
                            "courier_id" to courierId,
                            "form_type" to OrderFormEvents.FormType.fromFormType(order.formType),
                            "order_source" to order.orderSourceApplicationType,
                            "order_id" to order.orderId.toString()
                    )
            )
        }
        viewState.showToast(order.courier!!.phone!!.raw)
    }

    /**
     * Subscribes to orderProvider first, then refreshes at once with the order rootCoordinator
     * holds now, then tracks the opening. The success callback ignores the emitted value and
     * refreshes from rootCoordinator's order on the main scheduler. Errors are only logged.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        orderProvider.getOrderSingle(order.id)
            .observeOn(AppSchedulers.main())
            .subscribe({
                refreshOrderDetails()
            }, { throwable ->
                d(throwable) { "Failed to handle order update" }
            })
            .addUntilDestroy()
        refreshOrderDetails()
        trackOpenedOrder()
    }

    /**
     * The handlers from here to the end each make one coordinator or view call and never read the
     * order.
     */
    fun onEditClick() {
        rootCoordinator.openHelp()
    }

    fun onRateCourierClick() {
        rootCoordinator.showProgress()
    }

    fun onTipCourierClick() {
        rootCoordinator.hideProgress()
    }

    fun onShareTrackingLinkClick() {
        rootCoordinator.openCourierMap()
    }

    fun onRepeatClick() {
        rootCoordinator.openMap()
    }

    fun openCallDialog() {
        viewState.hideTip()
    }

    fun openAddressEdit() {
        viewState.showRetryButton()
    }

    fun onAdditionalActionsClick() {
        rootCoordinator.openReport()
    }

    fun selectTab(pageId: Int) {
        containerCoordinator.onUnreadCountChanged(pageId)
    }

    fun showInfoDialog() {
        viewState.showLoader()
    }

    fun hideInfoDialog() {
        viewState.showLoader()
    }
}

/*
 * Drives the order-detail flow: it loads the order by id, keeps the latest copy in order, and
 * picks the flow's current screen through the router from the embedding flag and the order status.
 * Load failures become one of two error screens, and lastError stops the same error screen from
 * being pushed twice in a row. Calls arriving through the coordinator and listener interfaces it
 * implements become router moves, view-state commands and analytics events. Many handlers read
 * order, which throws until a load has stored one. openCourierMap must run before
 * openPointTrackingLink because they share orderPoints.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase
import com.zenberel.delivery.client.ui.orders.detailv2.details.OrderDetailsActions
import com.zenberel.delivery.client.ui.orders.detailv2.details.OrderActionsFlowListener
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderError
import com.zenberel.delivery.client.ui.orders.detailv2.error.OrderErrorListener
import com.zenberel.delivery.client.ui.orders.detailv2.legend.OrderLegendListener
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2Coordinator
import com.zenberel.delivery.client.ui.orders.detailv2.messages.MessagesFlowListener
import com.zenberel.delivery.client.ui.permission_dialog.notification.CallerType
import app.core.Schedulers
import app.localization.LocalizedStrings
import logging.Logger
import maintenance.MaintenanceProvider
import com.github.terrakok.cicerone.Router
import notifications.NotificationSettings
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.client.model.shared.tips.TipPaymentStatus
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.client.ui.cloudtips.CloudTipsResult
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureEvent
import ru.mibetec.client.ui.white_label.promotion.PromotionEvent
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.Address
import ru.mibetec.model.order.local.Order
import java.io.File
import kotlin.properties.Delegates

class DetailOrderFlowV2Presenter(
    router: Router,
    private val messages: DetailOrderScreenFactory,
    private val orderRepository: OrderRepository,
    private val useCaseAvailability: MaintenanceProvider,
    private val composeOrderProvider: ComposeOrderProviderContract,
    private val orderId: Order.OrderId,
    private val tipsEnabled: Boolean,
    private val isEmbedded: Boolean,
    private val featureFlags: LocalizedStrings,
    private val appConfig: AppConfigRepository,
    private val whiteLabelConfig: WhitelabelProviderContract,
    private val permissions: NotificationSettings
) : BaseMoxyFlowPresenter<DetailOrderFlowV2View>(router),
    DetailOrderMapV2Coordinator, OrderDetailsActions, MessagesFlowListener, OrderActionsFlowListener, OrderErrorListener,
    OrderLegendListener {
    /**
     * Error type of the error screen last shown; handleError compares against it, and each
     * successful load resets it so the same type can be shown again after a recovery.
     */
    private var lastError: DetailOrderError? = null
    /**
     * Delegates.notNull throws IllegalStateException if read before the first assignment; only the
     * two load subscriptions below assign it.
     */
    override var order: Order by Delegates.notNull()
        private set

    /**
     * Holds the points listed by openCourierMap so that openPointTrackingLink can map the index the
     * view sends back to an address. It is cleared after one use.
     */
    private var orderPoints: List<Address>? = null

    /**
     * Does nothing; loading starts in onFirstViewAttach.
     */
    fun onViewReady() {
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // This one-shot load only stores the order and touches no screen, so the first screen
        // appears once fetchOrder's stream emits.
        orderRepository.getOrderSingle(orderId)
            .subscribe({ order ->
                lastError = null
                this.order = order
            }, { handleError(it) })
            .disposeBeforeDestroy()
        fetchOrder()
    }

    private fun fetchOrder() {
        // Each emission stores the order and re-chooses the screen; retry calls this again after
        // an error.
        orderRepository.observeOrder(orderId)
            .observeOn(Schedulers.mainScheduler)
            .compose(DelayedProgressSingleTransformer(
                showProgress = { viewState.showLoading() },
                hideProgress = { viewState.hideLoading() }
            ))
            .subscribe({ order ->
                lastError = null
                // Assigned before showOrderStatus, which reads order.status.
                this.order = order
                showOrderStatus()
            }, { e -> handleError(e) })
            .disposeBeforeDestroy()
    }

    private fun showOrderStatus() {
        // When embedded, the status is ignored and the screen for this order id always replaces
        // the current one.
        if (isEmbedded) {
            router.replaceScreen(messages.createOrderScreenById(orderId.value))
        } else {
            when (order.status) {
                // Example: a COMPLETED order that is not embedded gets the close screen; any other
                // status gets the order screen.
                Order.Status.COMPLETED, Order.Status.CANCELED -> router.replaceScreen(messages.createCloseScreen())
                else -> router.replaceScreen(messages.createOrderScreen())
            }
        }

        // Banners and the permission prompt are re-checked on every emission, not only the first.
        showOrderBanners()
        showNotificationPrompt()
    }

    private fun showOrderBanners() {
        // With tips disabled, neither the survey nor the promotion is shown.
        if (!tipsEnabled) return

        val npsSurvey = appConfig.serverConfig.npsSurvey
        // The survey takes priority, so at most one of survey and promotion is shown per call.
        if (npsSurvey != null && npsSurvey.isTimeToShowNpsSurvey && appConfig.clientConfig.isNpsSurveyEnabled) {
            viewState.showNpsSurvey(npsSurvey, orderId.value)
        } else if (order != null && whiteLabelConfig.shouldShowPromotion()) {
            viewState.showWhiteLabelPromotion()
        }
    }

    private fun showNotificationPrompt() {
        // Shows the dialog only while notifications are off and it has not been shown yet for this
        // caller type.
        if (!permissions.isPermissionGranted() && !permissions.wasDialogShown(CallerType.DETAILS_ORDERS_FRAGMENT)) {
            viewState.showNotificationPermissionDialog()
        }
    }

    override fun navigateToRoute(orderId: Order.OrderId) {
        router.navigateTo(messages.createOrderScreenById(orderId.value))
    }

    override fun onPushId(message: String) {
        viewState.showErrorMessage(message)
    }

    override fun onPushCancelled(message: String) {
        viewState.showSuccessMessage(message)
    }

    override fun showError(message: String) {
        viewState.showErrorMessage(message)
    }

    override fun showToast(message: String) {
        viewState.showSuccessMessage(message)
    }

    override fun openMap() {
        // Under maintenance for ON_CREATE_ORDER, repeating is blocked and only a popup is shown.
        if (useCaseAvailability.isUnderMaintenance(UseCase.ON_CREATE_ORDER)) {
            viewState.showMaintenancePopup()
        } else {
            AnalyticsTracker.trackDefaultContext(AnalyticsEvent.REORDER_BUTTON_TAP)
            // The repeat screen opens only after the CLONE draft is ready; on failure the error is
            // only logged and the user sees nothing.
            composeOrderProvider
                .prepareFromOrder(
                    ComposeOrderOrigin.CLONE,
                    orderId
                )
                .observeOn(Schedulers.mainScheduler)
                .subscribe({ viewState.openRepeatOrderScreen(order) }, { e ->
                    Logger.d(e) { "Failed to prepare cloned order draft" }
                })
                .disposeBeforeDestroy()
        }
    }

    override fun openRoute() {
        router.navigateTo(messages.createBottomPanelScreen())
    }

    override fun hideProgress() {
        // With no courier, courier?.id.toString() yields the text "null", so the event is still
        // sent.
        val params: Map<String, String> = mapOf(
            "courier_id" to order.courier?.id.toString(),
            "order_id" to orderId.toString(),
            "entry_point" to "detailed_order"
        )
        AnalyticsTracker.trackWithParamsDefaultContext(AnalyticsEvent.COURIER_TIPS_OPENED, params)
        viewState.showTipFlow()
    }

    override fun showProgress() {
        // Opens the rating screen.
        viewState.showRateScreen()
    }

    override fun openCourierMap() {
        val items = mutableListOf<Pair<Int, String>>()
        val points = mutableListOf<Address>()

        // Skips the first address; an empty address list makes subList(1, 0) throw. Each label is
        // sequence + 1, so sequence 1 is shown as 2. A null sequence or addressString throws.
        order.addresses.subList(1, order.addresses.size).forEachIndexed { _, address ->
            items.add(address.sequence!! + 1 to address.addressString!!)
            points.add(address)
        }

        // points keep the same order as items, so the index the view sends back selects the
        // matching address.
        orderPoints = points.toList()
        viewState.openAddressesScreen(items.toList())
    }

    override fun openReport() {
        // REPEAT always comes before CANCEL; if neither applies, the dialog still gets an empty
        // list.
        val actions = mutableListOf<AdditionalAction>()
        if (order.isEditable) {
            actions.add(AdditionalAction.REPEAT)
        }
        if (order.isCancelable) {
            actions.add(AdditionalAction.CANCEL)
        }
        viewState.showAdditionalActionsDialog(actions.toList())
    }

    fun showTipPending(orderId: Order.OrderId) {
        // The refresh result is never written to order, so the analytics below use the order
        // already held. A missing courier throws.
        forceUpdateOrder()
        val courier = order.courier!!
        val params: Map<String, String> = mapOf(
            "courier_id" to courier.id.toString(),
            "order_id" to order.orderId.toString(),
            "entry_point" to "detailed_order"
        )
        // Pending is reported with the same event as success; only the message differs.
        AnalyticsTracker.trackWithParamsDefaultContext(AnalyticsEvent.COURIER_TIPS_SUCCESS, params)
        viewState.showNeutralMessage(
            featureFlags.getString(
                ph.speedy.express.delivery.client.R.string.tip_result_pending
            )
        )
    }

    fun showTipSuccess(orderId: Order.OrderId) {
        forceUpdateOrder()
        val courier = order.courier!!
        val params: Map<String, String> = mapOf(
            "courier_id" to courier.id.toString(),
            "order_id" to order.orderId.toString(),
            "entry_point" to "detailed_order"
        )
        AnalyticsTracker.trackWithParamsDefaultContext(AnalyticsEvent.COURIER_TIPS_SUCCESS, params)
        viewState.showSuccessMessage(
            featureFlags.getString(
                ph.speedy.express.delivery.client.R.string.tip_result_success
            )
        )
    }

    fun showTipFailure(orderId: Long) {
        forceUpdateOrder()
        val courier = order.courier!!
        val params: Map<String, String> = mapOf(
            "courier_id" to courier.id.toString(),
            "order_id" to order.orderId.toString(),
            "entry_point" to "detailed_order"
        )
        AnalyticsTracker.trackWithParamsDefaultContext(AnalyticsEvent.COURIER_TIPS_FAILURE, params)
        // Shows the failure text together with an action label.
        viewState.showCloudTipsErrorMessage(
            featureFlags.getString(ph.speedy.express.delivery.client.R.string.tip_fail_error),
            featureFlags.getString(ph.speedy.express.delivery.client.R.string.tips_fail_action)
        )
    }

    private fun showCancelConfirmation() {
        AnalyticsTracker.trackDefaultContext(AnalyticsEvent.CANCEL_ORDER_BUTTON_TAP)
        viewState.openCancellationDialog(order)
    }

    override fun openOrderDetails(orderId: Long) {
        // navigateTo pushes the screen on top, unlike the replaceScreen calls used for status and
        // errors.
        router.navigateTo(messages.createOrderScreenById(orderId))
    }

    override fun openRouteTracking() {
        router.exit()
    }

    override fun openHelp() {
        AnalyticsTracker.trackDefaultContext(AnalyticsEvent.EDIT_ORDER_BUTTON_TAP)
        // Same draft flow as openMap but with EDIT origin and no maintenance check.
        composeOrderProvider.prepareFromOrder(ComposeOrderOrigin.EDIT, orderId)
            .observeOn(Schedulers.mainScheduler)
            .subscribe({
                viewState.openEditOrderScreen(order)
            }, { e ->
                Logger.d(e) { "Failed to prepare edit order draft" }
            })
            .disposeBeforeDestroy()
    }

    override fun closeScreen() {
        router.exit()
    }

    override fun finish() {
        router.finishChain()
    }

    override fun retry() {
        // lastError is kept, so if the retry fails with the same error type, the error screen is
        // not pushed again.
        fetchOrder()
    }

    fun onAdditionalAction(item: AdditionalAction) {
        when (item) {
            AdditionalAction.REPEAT -> openMap()
            AdditionalAction.CANCEL -> showCancelConfirmation()
        }
    }

    /**
     * id is a position in the list stored by openCourierMap. Example: addresses [A0, A1, A2] give
     * points [A1, A2], so id 1 selects A2. An out-of-range id or no stored list does nothing.
     */
    fun openPointTrackingLink(id: Int) {
        orderPoints?.let { items ->
            if (id in items.indices) {
                val point = items[id]
                val params: Map<String, String?> = mapOf(
                    "order_id" to order.orderId.toString(),
                    "order_status" to order.status.toString(),
                    "order_source" to order.orderSourceApplicationType,
                    "point_id" to point.id.toString(),
                    "point_index" to items.indexOf(point).toString()
                )
                AnalyticsTracker.trackWithParamsDefaultContext(AnalyticsEvent.ORDER_DETAILS_TRACKING_LINK_OPENED, params)
                // A point without a tracking URL throws here.
                viewState.shareTrackingLink(point.trackingUrl!!)
            }
        }
        // Cleared in every case, so a second call without a new openCourierMap does nothing.
        orderPoints = null
    }

    override fun openImage(imageUrl: String) {
        viewState.openImage(imageUrl)
    }

    override fun attachFile(file: File) {
        viewState.openPdfDocument(file)
    }

    // Refreshes the order once; the subscription is not bound to the presenter's lifecycle.
    fun forceUpdateOrder() {
        // Emitted values are dropped here and errors are only logged.
        orderRepository.observeOrder(orderId)
            .subscribe({

            }, { e ->
                Logger.d(e) { "Failed to update order" }
            })
    }

    private fun handleError(e: Throwable) {
        // NO_INTERNET only for an ApiException whose apiErrors contain a NO_CONNECTION entry; any
        // other throwable, or an ApiException without one, gives SOMETHING_WENT_WRONG.
        val firstNotConnectionError = (e as? ApiException)
            ?.apiErrors?.find {
                it.type == ApiErrorType.NO_CONNECTION
            }
        val error = when (firstNotConnectionError) {
            null -> DetailOrderError.SOMETHING_WENT_WRONG
            else -> DetailOrderError.NO_INTERNET
        }
        // Two NO_INTERNET failures in a row replace the screen once; a different type, or one
        // after a successful load, replaces it again.
        if (error != lastError) {
            lastError = error
            val screen = messages.createErrorScreen(error)
            router.replaceScreen(screen)
        }
    }

    fun onCloudTipsResult(result: CloudTipsResult) {
        // Fail goes to the failure path; Complete with PENDING goes to pending, and any other
        // status counts as success.
        when (result) {
            is CloudTipsResult.Fail -> showTipFailure(result.orderId)
            is CloudTipsResult.Complete -> {
                if (result.status == TipPaymentStatus.PENDING) showTipPending(Order.OrderId(result.orderId))
                else showTipSuccess(Order.OrderId(result.orderId))
            }
        }
    }

    fun onPromotionResult(result: PromotionEvent) {
        // The promotion is closed for every result; only SecondaryClicked goes on to open the
        // signature screen.
        viewState.closeWhiteLabelPromotion()
        if (result is PromotionEvent.PrimaryClicked) {

        } else if (result is PromotionEvent.SecondaryClicked) {
            viewState.showWhiteLabelSignature(order)
        }
    }

    fun onWhiteLabelSignatureResult(result: WhiteLabelSignatureEvent) {
        // Closes the signature screen whatever the result.
        viewState.closeWhiteLabelSignature()
    }
}

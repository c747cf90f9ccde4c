/*
 * Keeps the latest RecipientPoint from the repository's stream and fetches it on first attach, on
 * reload and on resume. After a fetch it picks the root screen: the info screen for COMPLETED or
 * CANCELED, the panel screen otherwise, or the error screen for the kind of failure. The child
 * screens' coordinator callbacks arrive here and become router moves or view commands.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.flow

import com.github.terrakok.cicerone.Router
import com.zenberel.delivery.client.ui.permission_dialog.notification.CallerType
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.DetailRecipientPointCoordinator
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointCoordinator
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendCoordinator
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointError
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorCoordinator
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapCoordinator
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.properties.Delegates
import notifications.NotificationSettings
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.RecipientPoint

class DetailRecipientPointFlowPresenter(
    router: Router,
    private val stateMapper: DetailRecipientPointFlowScreenFactory,
    private val orderRepository: RecipientPointRepository,
    private val recipientPointId: RecipientPoint.RecipientId,
    private val permissionChecker: NotificationSettings,
) : BaseMoxyFlowPresenter<DetailRecipientPointFlowView>(router),
    DetailRecipientPointMapCoordinator, DetailRecipientPointCoordinator,
    FullscreenDetailRecipientPointCoordinator, DetailRecipientPointErrorCoordinator, DetailRecipientPointLegendCoordinator {

    /**
     * The kind of error whose screen is shown now. It is cleared on each value from the stream, so
     * the same kind can open its error screen again later.
     */
    private var error: DetailRecipientPointError? = null

    /**
     * Set only by the repository stream. Reading it before the first value arrives throws
     * IllegalStateException from the notNull delegate.
     */
    var recipientPoint: RecipientPoint by Delegates.notNull()
        private set

    override fun getOrder(): RecipientPoint = recipientPoint

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Failures of the stream go through the same handleError as failures of a fetch.
        orderRepository.subscribeRecipientPoint(recipientPointId)
            .subscribe(
                {
                    error = null
                    recipientPoint = it
                },

                { handleError(it) }
            )
            .disposeBeforeDestroy()
        fetchRecipientPoint()
    }

    override fun onClose() {
        router.exit()
    }

    override fun onCloseRequested() {
        router.navigateTo(stateMapper.getBottomPanelFlow())
    }

    override fun onBackRequested() {
        // finishChain clears the whole chain and leaves it, while onClose's exit only goes back
        // one screen.
        router.finishChain()
    }

    override fun setComment(imageUrl: String) {
        viewState.showAlert(imageUrl)
    }

    override fun onPushId(message: String) {
        viewState.showTitle(message)
    }

    override fun onPushCancelled(message: String) {
        viewState.showMessage(message)
    }

    override fun reloadRecipientPoint() {
        fetchRecipientPoint()
    }


    /**
     * Shows and hides the progress bar around the fetch. On success, the root screen is chosen
     * from recipientPoint as held by the stream, not from the fetched value.
     */
    private fun fetchRecipientPoint() {
        orderRepository.fetchRecipientPoint(recipientPointId)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(DelayedProgressSingleTransformer<RecipientPoint>(
                { viewState.showLoading() },
                { viewState.hideLoading() }
            ))
            .subscribe(
                {
                    updateActionsForStatus()
                },
                { handleError(it) }
            )
            .disposeBeforeDestroy()
    }

    /**
     * Prompts only when notifications are off and the dialog has not yet been shown for
     * DETAILS_ORDERS_FRAGMENT.
     */
    private fun showNotificationPermissionIfNeeded() {
        with(permissionChecker) {
            if (isEnabled().not() &&
                wasDialogShown(CallerType.DETAILS_ORDERS_FRAGMENT).not()
            ) {
                viewState.showNotificationPermissionDialog()
            }
        }
    }


    private fun updateActionsForStatus() {
        // newRootScreen replaces the whole stack; for example, a CANCELED point leaves only the
        // info screen.
        when (recipientPoint.orderStatus) {
            Order.Status.COMPLETED,
            Order.Status.CANCELED -> router.newRootScreen(stateMapper.createInfoScreen())
            else -> router.newRootScreen(stateMapper.createPanelScreen())
        }
        showNotificationPermissionIfNeeded()
    }

    // The error screen is opened only when the kind of error changes.
    private fun handleError(throwable: Throwable) {
        // Only an ApiException with a NO_CONNECTION entry counts as no internet. Any other
        // throwable, including one that is not an ApiException, maps to SOMETHING_WENT_WRONG.
        val noConnectionError = (throwable as? ApiException)?.apiErrors?.firstOrNull {
            it.type == ApiErrorType.NO_CONNECTION
        }
        val newError = if (noConnectionError != null) {
            DetailRecipientPointError.NO_INTERNET
        } else {
            DetailRecipientPointError.SOMETHING_WENT_WRONG
        }
        // For example, two NO_CONNECTION failures in a row open one error screen, and a later
        // SOMETHING_WENT_WRONG replaces it.
        if (newError != error) {
            error = newError
            router.newRootScreen(stateMapper.createErrorScreen(newError))
        }
    }

    /**
     * Used on resume. It has no loading indicator, no main-thread observeOn and no screen change
     * on success; only failures are acted on.
     */
    fun forceUpdateRecipientPoint() {
        orderRepository.fetchRecipientPoint(recipientPointId)
            .subscribe(
                {},
                { handleError(it) }
            )
            .disposeBeforeDestroy()
    }
}

package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import app.localization.LocalizedStrings
import com.github.terrakok.cicerone.Router
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.model.order.local.RecipientPoint

class FullscreenDetailRecipientPointFlowPresenter(
    innerRouter: Router,
    private val screenFactoryContract: FullscreenScreenFactoryContract,
    private val coordinator: FullscreenDetailRecipientPointCoordinator,
    private val strings: LocalizedStrings
) : BaseMoxyFlowPresenter<FullscreenDetailRecipientPointView>(innerRouter), ContainerCoordinator {

    /**
     * Read from the coordinator on each access, never cached here.
     */
    private val order: RecipientPoint
        get() = coordinator.getOrder()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The header is filled before the child screen is navigated into the container.
        viewState.showError(
            strings.formatNamed(
                R.string.order_tracking_order_number,
                mapOf("orderNumber" to order.orderName)
            )
        )

        router.navigateTo(screenFactoryContract.getScreenFactory())
    }

    /**
     * Selecting a page has no effect in this container.
     */
    override fun onPageSelected(page: Int) {}

    fun onBackPressed() {
        coordinator.onClose()
    }
}

/*
 * Builds the detail flow presenter, reading the router from the fragment's Cicerone instance and
 * the recipient point id from the fragment, and passing the other dependencies through unchanged.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.flow

import factory.PresenterFactory
import ru.mibetec.model.order.RecipientPointRepository
import notifications.NotificationSettings

class DetailRecipientPointFlowPresenterFactory :
    PresenterFactory<DetailRecipientPointFlowFragment>() {

    fun createPresenter(
        fragment: DetailRecipientPointFlowFragment,
        screenFactoryContract: DetailRecipientPointFlowScreenFactory,
        recipientPointsProvider: RecipientPointRepository,
        permissionProvider: NotificationSettings
    ): DetailRecipientPointFlowPresenter {
        // Arguments are positional, so this order must match the presenter constructor.
        return DetailRecipientPointFlowPresenter(
            (fragment.cicerone.router),
            screenFactoryContract,
            recipientPointsProvider,
            fragment.recipientPointId,
            permissionProvider
        )
    }
}

/*
 * Builds the DetailOrderFlowV2Presenter for a DetailOrderFlowV2Fragment. The router, order id and
 * display flags are read from the fragment, and every other dependency comes from the caller. A
 * separate method wraps LocalizedStrings in an AdditionalActionMapper behind the
 * AdditionalActionMapping contract.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract
import factory.PresenterFactory
import app.localization.LocalizedStrings
import maintenance.MaintenanceProvider
import notifications.NotificationSettings
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.OrderRepository

class DetailOrderFlowV2PresenterFactory : PresenterFactory<DetailOrderFlowV2Fragment>() {

  fun createPresenter(
    fragment: DetailOrderFlowV2Fragment,
    screenFactoryContract: DetailOrderScreenFactory,
    maintenanceProvider: MaintenanceProvider,
    composeOrderProvider: ComposeOrderProviderContract,
    orderProvider: OrderRepository,
    strings: LocalizedStrings,
    appConfigProvider: AppConfigRepository,
    whitelabelProvider: WhitelabelProviderContract,
    permissionProvider: NotificationSettings
  ): DetailOrderFlowV2Presenter {

    // The names differ on the two sides. The screen factory goes in as messages, the maintenance
    // provider as useCaseAvailability, LocalizedStrings as featureFlags and NotificationSettings
    // as permissions. Match arguments by name and type when changing this call.
    return DetailOrderFlowV2Presenter(
      router = fragment.cicerone.router,
      messages = screenFactoryContract,
      orderRepository = orderProvider,
      useCaseAvailability = maintenanceProvider,
      composeOrderProvider = composeOrderProvider,
      orderId = fragment.orderId,
      isEmbedded = fragment.isEmbedded,
      tipsEnabled = fragment.tipsEnabled,
      featureFlags = strings,
      appConfig = appConfigProvider,
      whiteLabelConfig = whitelabelProvider,
      permissions = permissionProvider,
    )
  }

  /**
   * Returns a new mapper on every call; nothing is cached.
   */
  fun createMapper(strings: LocalizedStrings): AdditionalActionMapping {
    return AdditionalActionMapper(strings)
  }
}

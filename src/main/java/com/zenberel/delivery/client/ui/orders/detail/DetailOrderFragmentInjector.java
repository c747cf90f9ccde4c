/*
 * Static setters that hand eight dependencies to a DetailOrderFragment: app config, order
 * composer, document store, maintenance checker, order repository, notification settings,
 * localized strings and white-label config. None validates its argument. No setter reads another
 * field, so the order in which they are called does not matter.
 */
package com.zenberel.delivery.client.ui.orders.detail;

import com.zenberel.delivery.client.model.document.DocumentSource;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;

import maintenance.MaintenanceProvider;

import notifications.NotificationSettings;

import ru.mibetec.client.model.white_label.WhitelabelProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.order.OrderRepository;

import app.localization.LocalizedStrings;

/**
 * Each setter writes one fragment field directly.
 */
public final class DetailOrderFragmentInjector {
  /**
   * Writes the field named appConfigProvider; the value stored is the repository itself, not a
   * provider of it.
   */
  public static void setAppConfig(
      DetailOrderFragment instance,
      AppConfigRepository appConfig
  ) {
    instance.appConfigProvider = appConfig;
  }

  public static void setOrderComposer(
      DetailOrderFragment instance,
      ComposeOrderProviderContract composeOrderInteractor
  ) {
    instance.composeOrderInteractor = composeOrderInteractor;
  }

  public static void setDocumentStore(
      DetailOrderFragment instance,
      DocumentSource documentRepository
  ) {
    instance.documentRepository = documentRepository;
  }

  public static void setMaintenanceChecker(
      DetailOrderFragment instance,
      MaintenanceProvider maintenanceChecker
  ) {
    instance.maintenanceChecker = maintenanceChecker;
  }

  /**
   * Despite the setter name, the target field is orderRepository.
   */
  public static void setOrderModel(
      DetailOrderFragment instance,
      OrderRepository orderRepository
  ) {
    instance.orderRepository = orderRepository;
  }

  /**
   * A NotificationSettings instance goes into the field named notificationPermissionChecker.
   */
  public static void setNotificationPermissionChecker(
      DetailOrderFragment instance,
      NotificationSettings notificationPermissionChecker
  ) {
    instance.notificationPermissionChecker = notificationPermissionChecker;
  }

  public static void setStringProvider(
      DetailOrderFragment instance,
      LocalizedStrings stringProvider
  ) {
    instance.stringProvider = stringProvider;
  }

  /**
   * The WhitelabelProviderContract goes into the field named whiteLabelChecker.
   */
  public static void setWhiteLabelConfig(
      DetailOrderFragment instance,
      WhitelabelProviderContract whiteLabelChecker
  ) {
    instance.whiteLabelChecker = whiteLabelChecker;
  }
}

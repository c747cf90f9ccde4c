/*
 * Writes the AppConfigRepository into DetailOrderActivity's appConfig field, which
 * shouldShowChatMessages reads, so it must run before that method is called.
 */
package com.zenberel.delivery.client.ui.orders.detail;

import ru.mibetec.model.appconfig.AppConfigRepository;

public final class DetailOrderActivityInjector {
  public static void setAppConfig(
      DetailOrderActivity instance,
      AppConfigRepository appConfig
  ) {
    instance.appConfig = appConfig;
  }
}

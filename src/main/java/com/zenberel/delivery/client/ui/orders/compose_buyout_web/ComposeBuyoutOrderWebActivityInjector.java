/*
 * Static helper that writes the given AppConfigRepository straight into the activity's
 * package-visible appConfigProvider field.
 */
package com.zenberel.delivery.client.ui.orders.compose_buyout_web;

import ru.mibetec.model.appconfig.AppConfigRepository;

public final class ComposeBuyoutOrderWebActivityInjector {
  public static void injectAppConfig(final ComposeBuyoutOrderWebActivity activity,
      final AppConfigRepository appConfigProvider) {
    activity.appConfigProvider = appConfigProvider;
  }
}

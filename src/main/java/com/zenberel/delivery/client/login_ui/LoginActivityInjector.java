/*
 * Static helper that writes an AppConfigRepository into the appConfigProvider field of a given
 * LoginActivity.
 */
package com.zenberel.delivery.client.login_ui;

import ru.mibetec.model.appconfig.AppConfigRepository;

public final class LoginActivityInjector {
  public static void setAppConfig(
      final LoginActivity loginActivity, final AppConfigRepository appConfigRepository) {
    loginActivity.appConfigProvider = appConfigRepository;
  }
}

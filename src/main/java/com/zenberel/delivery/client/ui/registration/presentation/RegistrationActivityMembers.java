/*
 * Injects an AppConfigRepository into a RegistrationActivity by assigning its appConfigProvider
 * field directly.
 */
package com.zenberel.delivery.client.ui.registration.presentation;

import ru.mibetec.model.appconfig.AppConfigRepository;

public final class RegistrationActivityMembers {
   public static void setAppConfig(RegistrationActivity instance, AppConfigRepository injectedField) {
      instance.appConfigProvider = injectedField;
   }
}

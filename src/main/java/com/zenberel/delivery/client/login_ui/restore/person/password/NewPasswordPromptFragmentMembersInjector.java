/*
 * Writes the given formatter straight into the fragment's phoneFormatter field, so that field must
 * stay non-private and visible in this package.
 */
package com.zenberel.delivery.client.login_ui.restore.person.password;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;

public final class NewPasswordPromptFragmentMembersInjector {
  public static void injectPhoneFormatter(
      NewPasswordPromptFragment instance, PhoneFormatter phoneFormatter) {
    instance.phoneFormatter = phoneFormatter;
  }
}

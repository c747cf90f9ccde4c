/*
 * Assigns the given PhoneFormatter reference directly to the fragment's phoneFormatUtils field and
 * does nothing else.
 */
package com.zenberel.delivery.client.login_ui.restore.person.phone;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;

public final class PhonePromptFragmentMembersInjector {
  public static void injectPhoneFormatter(
      PhonePromptFragment instance, PhoneFormatter phoneFormatter) {
    instance.phoneFormatUtils = phoneFormatter;
  }
}

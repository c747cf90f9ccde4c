/*
 * Assigns the given PhoneFormatter reference directly to the fragment's phoneFormatter field and
 * does nothing else.
 */
package com.zenberel.delivery.client.login_ui.restore.person.sms_code;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;

public final class SmsCodePromptFragmentMembersInjector {
  public static void injectPhoneFormatter(
      SmsCodePromptFragment instance, PhoneFormatter phoneFormatter) {
    instance.phoneFormatter = phoneFormatter;
  }
}

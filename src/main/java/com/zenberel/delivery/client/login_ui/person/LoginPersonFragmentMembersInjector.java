package com.zenberel.delivery.client.login_ui.person;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;

public final class LoginPersonFragmentMembersInjector {
  public static void injectPhoneFormatter(
      LoginPersonFragment instance, PhoneFormatter phoneFormatter) {
    // Assigns the field directly, so phoneFormatUtils must stay non-private and in this package.
    instance.phoneFormatUtils = phoneFormatter;
  }
}

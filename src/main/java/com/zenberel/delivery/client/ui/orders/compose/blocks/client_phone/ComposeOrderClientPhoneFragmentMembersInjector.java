/*
 * Static setters that fill the client phone fragment's injected fields. One sets the provider that
 * supplies its presenter, the other sets the phone formatter. Each writes the given value straight
 * into the field.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone;

import javax.inject.Provider;
import ru.mibetec.base.formatter.phone.local.PhoneFormatter;

public final class ComposeOrderClientPhoneFragmentMembersInjector {
  public static void injectPresenterProvider(ComposeOrderClientPhoneFragment instance,
      Provider<ComposeOrderClientPhonePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * The parameter name differs from the method name, but the value lands in the fragment's
   * phoneFormatUtils field.
   */
  public static void injectPhoneFormatter(ComposeOrderClientPhoneFragment instance,
      PhoneFormatter phoneFormatUtils) {
    instance.phoneFormatUtils = phoneFormatUtils;
  }
}

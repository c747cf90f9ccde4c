/*
 * Assigns three ComposeOrderAddressFragment fields straight from the arguments: a PhoneFormatter
 * into phoneFormatUtils, a presenter Provider into presenterProvider and a FragmentListener into
 * systemSettingsNavigation. Each static method sets only its own field, so they can run in any
 * order.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address;

import app.fragment.FragmentListener;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;

import javax.inject.Provider;

public final class AddressFragmentMembersInjector {
  public static void injectPhoneFormatter(ComposeOrderAddressFragment instance,
      PhoneFormatter phoneFormatUtils) {
    instance.phoneFormatUtils = phoneFormatUtils;
  }

  public static void injectPresenterProvider(ComposeOrderAddressFragment instance,
      Provider<ComposeOrderAddressPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectSystemSettingsNavigation(ComposeOrderAddressFragment instance,
      FragmentListener systemSettingsNavigation) {
    instance.systemSettingsNavigation = systemSettingsNavigation;
  }
}

/*
 * Fills a PhoneNumberValidationFragment's presenter and strings fields by direct assignment; each
 * static method sets one field on its own, so the order of the calls does not matter.
 */
package com.zenberel.delivery.client.ui.phone_number_validation;

import app.localization.LocalizedStrings;

public final class PhoneNumberValidationFragmentMembersInjector {
  public static void injectPresenter(
      PhoneNumberValidationFragment instance, PhoneNumberValidationPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectStrings(
      PhoneNumberValidationFragment instance, LocalizedStrings strings) {
    instance.strings = strings;
  }
}

/*
 * Sets the fragment's strings field to the given LocalizedStrings, so the fragment can be handed
 * its localized text from outside.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation;

import app.localization.LocalizedStrings;

public final class PhoneConfirmationFragmentInjector {
  public static void injectStrings(PhoneConfirmationFragment target, LocalizedStrings strings) {
    target.strings = strings;
  }
}

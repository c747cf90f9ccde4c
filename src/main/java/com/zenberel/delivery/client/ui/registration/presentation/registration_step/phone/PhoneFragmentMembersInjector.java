/*
 * Assigns the given PhoneFormatter to the fragment's phoneFormatUtils field, which sets that
 * formatting dependency directly on a PhoneFragment.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;

public final class PhoneFragmentMembersInjector {
    public static void injectPhoneFormatter(PhoneFragment instance, PhoneFormatter phoneFormatter) {
        instance.phoneFormatUtils = phoneFormatter;
    }
}

/*
 * Assigns the LocalizedStrings instance to the fragment's strings field, which sets that
 * dependency directly on a PasswordFragment.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password;

import app.localization.LocalizedStrings;

public final class PasswordFragmentMembersInjector {
    public static void injectDependency(PasswordFragment instance, LocalizedStrings strings) {
        instance.strings = strings;
    }
}

/*
 * Injector type for PhoneConfirmationFragment. The nested Builder is the AndroidInjector.Factory
 * that creates an injector for each fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationFragment;

import dagger.android.AndroidInjector;

public interface PhoneConfirmationFragmentSubcomponent extends AndroidInjector<PhoneConfirmationFragment> {
    interface Builder extends AndroidInjector.Factory<PhoneConfirmationFragment> { }
}

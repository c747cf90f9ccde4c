/*
 * Injector type for PhoneNumberValidationFragment. Its nested Builder acts as the
 * AndroidInjector.Factory that creates it per fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationFragment;

import dagger.android.AndroidInjector;

public interface PhoneNumberValidationFragmentSubcomponent extends AndroidInjector<PhoneNumberValidationFragment> {
    interface Builder extends AndroidInjector.Factory<PhoneNumberValidationFragment> { }
}

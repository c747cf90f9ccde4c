/*
 * Injector type for PhoneNumberValidationActivity. Its nested Builder acts as the
 * AndroidInjector.Factory that creates it per activity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationActivity;

import dagger.android.AndroidInjector;

public interface PhoneNumberValidationActivitySubcomponent extends AndroidInjector<PhoneNumberValidationActivity> {
    interface Builder extends AndroidInjector.Factory<PhoneNumberValidationActivity> { }
}

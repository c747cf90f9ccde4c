/*
 * Dagger-Android injector for PhoneNumberValidationActivity; inject fills the activity's @Inject
 * members.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.phone_number_validation.PhoneNumberValidationActivity;

import dagger.android.AndroidInjector;

public interface PhoneNumberValidationActivityComponent extends AndroidInjector<PhoneNumberValidationActivity> {
}

/*
 * Injector type for PhoneFragment. Each fragment instance gets one from the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneFragment;

import dagger.android.AndroidInjector;

public interface PhoneFragmentSubcomponent extends AndroidInjector<PhoneFragment> {
    interface Builder extends AndroidInjector.Factory<PhoneFragment> { }
}

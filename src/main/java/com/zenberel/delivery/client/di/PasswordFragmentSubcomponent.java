/*
 * Injector type for PasswordFragment. Each fragment instance gets one from the nested Builder, an
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordFragment;

import dagger.android.AndroidInjector;

public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {
    interface Builder extends AndroidInjector.Factory<PasswordFragment> { }
}

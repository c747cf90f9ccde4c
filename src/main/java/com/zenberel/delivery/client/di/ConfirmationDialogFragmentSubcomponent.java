/*
 * Injector type for ConfirmationDialogFragment. Its nested Builder is the AndroidInjector.Factory
 * that builds the injector for each dialog instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.select_country.ConfirmationDialogFragment;

import dagger.android.AndroidInjector;

public interface ConfirmationDialogFragmentSubcomponent extends AndroidInjector<ConfirmationDialogFragment> {
    interface Builder extends AndroidInjector.Factory<ConfirmationDialogFragment> { }
}

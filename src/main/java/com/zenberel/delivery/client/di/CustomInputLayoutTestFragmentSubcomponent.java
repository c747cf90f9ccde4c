/*
 * Injector type for CustomInputLayoutTestFragment. The nested Builder is the
 * AndroidInjector.Factory that creates an injector for each fragment instance.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.test_utils.custom_input_layout.CustomInputLayoutTestFragment;

import dagger.android.AndroidInjector;

public interface CustomInputLayoutTestFragmentSubcomponent extends AndroidInjector<CustomInputLayoutTestFragment> {
    interface Builder extends AndroidInjector.Factory<CustomInputLayoutTestFragment> { }
}

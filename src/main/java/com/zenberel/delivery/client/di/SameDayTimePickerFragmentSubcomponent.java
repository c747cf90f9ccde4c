/*
 * Dagger Android injector for SameDayTimePickerFragment; the nested Builder is the
 * AndroidInjector.Factory that creates an injector for a given fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragment;

import dagger.android.AndroidInjector;

public interface SameDayTimePickerFragmentSubcomponent extends AndroidInjector<SameDayTimePickerFragment> {
  interface Builder extends AndroidInjector.Factory<SameDayTimePickerFragment> {}
}

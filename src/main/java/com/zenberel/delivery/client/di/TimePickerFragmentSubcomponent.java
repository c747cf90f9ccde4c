/*
 * Declares the member injector for the standard address TimePickerFragment and the factory type
 * that creates one per fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerFragment;
import dagger.android.AndroidInjector;

public interface TimePickerFragmentSubcomponent extends AndroidInjector<TimePickerFragment> {
  interface Builder extends AndroidInjector.Factory<TimePickerFragment> {
  }
}

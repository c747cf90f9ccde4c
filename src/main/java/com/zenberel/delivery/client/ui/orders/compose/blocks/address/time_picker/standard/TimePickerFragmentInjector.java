/*
 * Sets the standard time picker fragment's presenterProvider field to the given provider of
 * TimePickerPresenter instances.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard;

import javax.inject.Provider;

public final class TimePickerFragmentInjector {
    public static void injectPresenter(TimePickerFragment instance,
            Provider<TimePickerPresenter> presenter) {
        instance.presenterProvider = presenter;
    }
}

/*
 * Gives the same-day time picker fragment its presenter provider by writing it straight into the
 * fragment's presenterProvider field.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day;

import javax.inject.Provider;

public final class SameDayTimePickerFragmentInjector {
    public static void injectPresenter(SameDayTimePickerFragment instance,
            Provider<SameDayTimePickerPresenter> presenter) {
        instance.presenterProvider = presenter;
    }
}

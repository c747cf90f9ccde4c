/*
 * Builds a TimePickerPresenter from the given services plus the two minimum-time values carried in
 * the fragment's arguments.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard

import app.localization.LocalizedStrings

import ru.mibetec.base.formatter.date.DateFormatterApi

import app.timezone.TimeZoneProvider

class TimePickerPresenterFactory {
    fun createPresenter(
        timeZoneProvider: TimeZoneProvider,
        dateFormatter: DateFormatterApi,
        strings: LocalizedStrings,
        fragment: TimePickerFragment,
    ): TimePickerPresenter {
        // The arguments must hold a Parameters object under the key "parameters". If the bundle or
        // the entry is missing, the cast throws.
        val params = fragment.arguments?.get("parameters") as TimePickerFragment.Parameters

        return TimePickerPresenter(
            timeZoneProvider,
            dateFormatter,
            strings,
            params.minRequiredTimeStart,
            params.minRequiredTime,
        )
    }
}

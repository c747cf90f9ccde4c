/*
 * Supplies TimePickerPresenter instances for Dagger. get() asks the time-zone, date-formatter,
 * strings and fragment providers for their current values and passes them to the module's
 * createPresenter. The static create wraps the providers into a factory, and the static
 * provideInstance makes the module call for callers that already hold the four values. Nothing is
 * cached, so each get() reaches the module again.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;
import ru.mibetec.base.formatter.date.DateFormatterApi;
import app.timezone.TimeZoneProvider;
import javax.inject.Provider;

public final class TimePickerPresenterFactory_CreatePresenterFactory implements Factory<TimePickerPresenter> {
    private final Provider<TimeZoneProvider> timeZoneProvider;

    private final Provider<DateFormatterApi> dateFormatterProvider;

    private final Provider<LocalizedStrings> resourceProvider;

    /**
     * The fragment also comes from a provider, so the presenter gets whichever TimePickerFragment
     * the graph supplies when get() runs.
     */
    private final Provider<TimePickerFragment> fragmentProvider;

    private final TimePickerPresenterFactory module;

    public TimePickerPresenterFactory_CreatePresenterFactory(TimePickerPresenterFactory module,
            Provider<TimeZoneProvider> timeZoneProvider,
            Provider<DateFormatterApi> dateFormatterProvider,
            Provider<LocalizedStrings> resourceProvider,
            Provider<TimePickerFragment> fragmentProvider) {
        this.module = module;
        this.timeZoneProvider = timeZoneProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.resourceProvider = resourceProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public TimePickerPresenter get() {
        // Providers are read left to right: time zone, formatter, strings, then fragment. A
        // provider that throws stops the call before the module is reached.
        return provideInstance(module, timeZoneProvider.get(), dateFormatterProvider.get(), resourceProvider.get(), fragmentProvider.get());
    }

    public static TimePickerPresenterFactory_CreatePresenterFactory create(TimePickerPresenterFactory module,
            Provider<TimeZoneProvider> timeZoneProvider,
            Provider<DateFormatterApi> dateFormatterProvider,
            Provider<LocalizedStrings> resourceProvider,
            Provider<TimePickerFragment> fragmentProvider) {
        return new TimePickerPresenterFactory_CreatePresenterFactory(module, timeZoneProvider, dateFormatterProvider, resourceProvider, fragmentProvider);
    }

    public static TimePickerPresenter provideInstance(TimePickerPresenterFactory module,
            TimeZoneProvider timeZoneProvider, DateFormatterApi formatter,
            LocalizedStrings resources, TimePickerFragment fragment) {
        // Throws a NullPointerException if the module's createPresenter returns null.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(timeZoneProvider, formatter, resources, fragment));
    }
}

/*
 * Builds SameDayTimePickerPresenter instances for dependency injection. Each get() pulls the
 * fragment, interval repository, date formatter and localized strings from their providers and
 * passes them to the module's createPresenter. The static create builds the factory from the
 * module and the four providers. provideInstance does the same work without providers, so it can
 * be called with ready objects. The factory holds no state beyond these references, so every get()
 * returns whatever the module produces for that call.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;
import ru.mibetec.base.formatter.date.DateFormatterApi;
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexRepository;
import javax.inject.Provider;

public final class SameDayTimePickerPresenterFactory implements Factory<SameDayTimePickerPresenter> {
    private final Provider<QuaneDexRepository> quaneDexRepositoryProvider;

    private final Provider<DateFormatterApi> dateFormatterProvider;

    private final Provider<LocalizedStrings> resourceProvider;

    private final Provider<SameDayTimePickerFragment> fragmentProvider;

    private final SameDayPresenterFactory module;

    public SameDayTimePickerPresenterFactory(SameDayPresenterFactory module,
            Provider<SameDayTimePickerFragment> fragmentProvider,
            Provider<QuaneDexRepository> quaneDexRepositoryProvider,
            Provider<DateFormatterApi> dateFormatterProvider,
            Provider<LocalizedStrings> resourceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.quaneDexRepositoryProvider = quaneDexRepositoryProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public SameDayTimePickerPresenter get() {
        // Each provider is read again on every call, in the order fragment, repository, formatter,
        // strings, and the results go to provideInstance.
        return provideInstance(module, fragmentProvider.get(), quaneDexRepositoryProvider.get(), dateFormatterProvider.get(), resourceProvider.get());
    }

    public static SameDayTimePickerPresenterFactory create(SameDayPresenterFactory module,
            Provider<SameDayTimePickerFragment> fragmentProvider,
            Provider<QuaneDexRepository> quaneDexRepositoryProvider,
            Provider<DateFormatterApi> dateFormatterProvider,
            Provider<LocalizedStrings> resourceProvider) {
        return new SameDayTimePickerPresenterFactory(module, fragmentProvider, quaneDexRepositoryProvider, dateFormatterProvider, resourceProvider);
    }

    public static SameDayTimePickerPresenter provideInstance(SameDayPresenterFactory module,
            SameDayTimePickerFragment fragment,
            QuaneDexRepository quaneDexRepository, DateFormatterApi formatter,
            LocalizedStrings resources) {
        // A null result from createPresenter is rejected by checkNotNullFromProvides, which throws
        // instead of handing null to the injector.
        return Preconditions.checkNotNullFromProvides(module.createPresenter(fragment, quaneDexRepository, formatter, resources));
    }
}

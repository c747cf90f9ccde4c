package factory;

import android.content.Context;

import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.base.model.country.Country;

import ru.mibetec.base.translations.TranslationsSource;

/**
 * Holds only providers, so no value is read until get runs.
 */
public final class TranslatorFactory implements dagger.internal.Factory<LocalizedStrings> {
    private final inject.Provider<TranslationsSource> translationsProvider;

    private final inject.Provider<Context> contextProvider;

    private final inject.Provider<Country> countryProvider;

    public TranslatorFactory(inject.Provider<TranslationsSource> translationsProvider, inject.Provider<Context> contextProvider, inject.Provider<Country> countryProvider) {
        this.translationsProvider = translationsProvider;
        this.contextProvider = contextProvider;
        this.countryProvider = countryProvider;
    }

    @Override
    public LocalizedStrings get() {
        // All three providers are read on every call, in the order translations, context, country,
        // and nothing is cached.
        return provideTranslator(translationsProvider.get(), contextProvider.get(), countryProvider.get());
    }

    public static TranslatorFactory create(inject.Provider<TranslationsSource> translationsProvider, inject.Provider<Context> contextProvider, inject.Provider<Country> countryProvider) {
        return new TranslatorFactory(translationsProvider, contextProvider, countryProvider);
    }

    public static LocalizedStrings provideTranslator(TranslationsSource translations, Context context, Country country) {
        // The strings come from EmailPromptModule's companion; this static entry lets callers skip
        // the factory and pass values directly.
        return Preconditions.e(EmailPromptModule.Companion.provideLocalizedStrings(translations, context, country));
    }
}

/*
 * Dagger factory for LocalizedStrings. get reads translations, context and country from three
 * providers and passes them to provideTranslator, which delegates to
 * EmailPromptModule.Companion.provideLocalizedStrings.
 */
package factory;

import android.content.Context;

import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;

import ru.mibetec.base.model.country.Country;

import ru.mibetec.base.translations.TranslationsSource;

public final class TranslatorFactory implements dagger.internal.Factory<LocalizedStrings> {
    private final javax.inject.Provider<TranslationsSource> translationsProvider;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<Country> countryProvider;

    public TranslatorFactory(javax.inject.Provider<TranslationsSource> translationsProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Country> countryProvider) {
        this.translationsProvider = translationsProvider;
        this.contextProvider = contextProvider;
        this.countryProvider = countryProvider;
    }

    @Override
    public LocalizedStrings get() {
        // All three providers are queried on every get call, in argument order. Nothing is cached
        // here, so any reuse of values depends on the providers themselves.
        return provideTranslator(translationsProvider.get(), contextProvider.get(), countryProvider.get());
    }

    public static TranslatorFactory create(javax.inject.Provider<TranslationsSource> translationsProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Country> countryProvider) {
        return new TranslatorFactory(translationsProvider, contextProvider, countryProvider);
    }

    public static LocalizedStrings provideTranslator(TranslationsSource translations, Context context, Country country) {
        // checkNotNullFromProvides turns a null result into a NullPointerException, so callers of
        // either path get a non-null value or an exception.
        return Preconditions.checkNotNullFromProvides(EmailPromptModule.Companion.provideLocalizedStrings(translations, context, country));
    }
}

/*
 * Supplies localized strings built from translations, a context and the country's system locale.
 */
package factory

import android.content.Context
import app.localization.LocalizedStrings
import app.localization.TranslatedStrings
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.translations.TranslationsSource

class EmailPromptModule {

    companion object {
        /**
         * Each call builds a new TranslatedStrings bound to the country's system locale.
         */
        fun provideLocalizedStrings(
            translations: TranslationsSource,
            context: Context,
            country: Country
        ): LocalizedStrings = TranslatedStrings(translations, context, country.systemLocale)
    }
}

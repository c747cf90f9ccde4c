/*
 * Keeps the app's country in SharedPreferences and resolves it once at construction: stored code
 * first, then AppBuildConfig.locale, then device detection. Construction also publishes the object
 * through the static holder and sets the JVM default Locale. saveCountry writes preferences and
 * switches the Locale but leaves currentCountry unchanged, so getCountry returns the
 * construction-time choice for this object's lifetime.
 */
package ru.mibetec.base.model.country

import android.content.SharedPreferences
import android.content.res.Resources
import app.device.AppBuildConfig
import logging.Logger
import java.util.Locale
import java.util.TimeZone

internal class CountryProvider(
        private val preferences: SharedPreferences
) : CountryRepository {
    /**
     * Initialised before the init block runs, which is why init can call getCountry.
     */
    private val currentCountry: Country = loadCountry() ?: detectCountry()

    init {
        // Each new construction replaces the holder, so the latest object wins.
        instance = this
        Logger.log("LOCALE") { "Changing application locale to ${getCountry().systemLocale}" }
        applyLocale(getCountry().systemLocale)
    }

    companion object {
        private const val KEY_COUNTRY_CODE = "current_country"
        private const val KEY_COUNTRY_SELECTION_CONFIRMED = "country_selection_confirmed"

        /**
         * Stays null until a CountryProvider is constructed; requireInstance fails before then.
         */
        private var instance: CountryRepository? = null

        /** Returns instance of [CountryRepository], or throws error if it's not found. */
        @JvmStatic
        fun requireInstance(): CountryRepository {
            return instance ?: error(
                    "Inject ${Companion::class.java.simpleName} at Application.onCreate()"
            )
        }

        @JvmStatic
        fun getSharedInstance(): CountryRepository = requireInstance()
    }

    override fun getCountry(): Country {
        return currentCountry
    }

    override fun loadCountry(): Country? {
        val countryCode = preferences.getString(KEY_COUNTRY_CODE, null)
        // An unknown stored code falls back to the build's default country
        return countryCode?.let { findCountryByCode(it) }
                ?: findCountryByCode(AppBuildConfig.locale)
    }

    /**
     * A null value clears the whole file, including the confirmation flag. The Locale switches
     * before commit.
     */
    override fun saveCountry(value: Country?) {
        val editor = preferences.edit()
        if (value == null) {
            editor.clear()
        } else {
            editor.putString(KEY_COUNTRY_CODE, value.countryCode)
            applyLocale(value.systemLocale)
        }
        editor.commit()
    }

    override fun setCountrySelectionConfirmed(value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(KEY_COUNTRY_SELECTION_CONFIRMED, value)
        editor.commit()
    }

    /**
     * Priority is a global-available locale country, then a unique language match, then a time
     * zone match, then the first language match, then PH. For example, en-US in Asia/Manila finds
     * no "US" and three English countries, so the time zone picks PH.
     */
    override fun detectCountry(): Country {
        val systemLocale = Resources.getSystem().configuration.locale

        val countryByLocaleCode = findCountryByCode(systemLocale.country)

        // filter keeps declaration order, which decides the index-0 fallback below.
        val countriesBySystemLanguage = Country.values().filter {
            it.languageCode.equals(systemLocale.language, true)
                    && it.isGlobalAppAvailable
        }

        val defaultTimeZone = TimeZone.getDefault()
        val countryByDefaultTimeZone = Country.values().find {
            it.timeZoneIds.contains(defaultTimeZone.id)
                    && it.isGlobalAppAvailable
        }

        val country = when {
            countryByLocaleCode != null
                    && countryByLocaleCode.isGlobalAppAvailable -> countryByLocaleCode

            countriesBySystemLanguage.size == 1 -> countriesBySystemLanguage[0]

            countryByDefaultTimeZone != null
                    && countryByDefaultTimeZone.isGlobalAppAvailable -> countryByDefaultTimeZone

            countriesBySystemLanguage.isNotEmpty() -> countriesBySystemLanguage[0]

            else -> Country.PH
        }

        return country
    }

    override fun isCountrySelectionConfirmed(): Boolean {
        return preferences.getBoolean(KEY_COUNTRY_SELECTION_CONFIRMED, false)
    }

    /**
     * Case-insensitive, so Locale.country values such as "IN" match "in".
     */
    private fun findCountryByCode(countryCode: String): Country? {
        return Country.values().find { it.countryCode.equals(countryCode, true) }
    }

    /**
     * Changes the default for the whole process, not just this object.
     */
    private fun applyLocale(locale: Locale) {
        Locale.setDefault(locale)
    }
}

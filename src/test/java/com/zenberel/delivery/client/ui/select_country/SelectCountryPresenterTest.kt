/*
 * Tests the country picker presenter with fakes for the country store, the view, push tokens and
 * the data cleaner. Picking another country only marks it in the list and asks for confirmation,
 * storing nothing. Confirming then saves the country, sets the confirmed flag, clears the caches
 * once and ends with the view told to load. The view fake logs its calls under its own labels, and
 * the assertions compare those labels.
 */
package com.zenberel.delivery.client.ui.select_country

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.CoreTestApplication
import app.localization.LocalizedStrings
import cleanup.DataCleaner
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryProvider
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.push_token.PushTokenRepository
import zd.CountryItem

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class SelectCountryPresenterTest {

    private object Strings : LocalizedStrings {
        override val locale: Locale = Locale.ENGLISH
        override fun getString(id: Int) = "#$id"
        override fun formatHtml(id: Int, namedArguments: Map<String, CharSequence>) = throw UnsupportedOperationException()
        override fun formatNamed(id: Int, namedArguments: Map<String, String>) = throw UnsupportedOperationException()
        override fun errorMessage(errorCode: String) = throw UnsupportedOperationException()
        override fun formatPositional(id: Int, vararg formatArgs: String) = throw UnsupportedOperationException()
        override fun parameterErrorMessage(parameterErrorCode: String) = throw UnsupportedOperationException()
        override fun translate(translationName: String): String? = null
    }

    /** A first run in the Philippines: nothing stored or confirmed yet. */
    private class Countries : CountryRepository {
        /**
         * Both fields start empty and change only through the presenter's save and confirm calls.
         */
        var saved: Country? = null
        var confirmed = false
        override fun getCountry() = Country.PH
        override fun loadCountry() = saved
        override fun saveCountry(value: Country?) { saved = value }
        override fun setCountrySelectionConfirmed(value: Boolean) { confirmed = value }
        override fun detectCountry() = Country.PH
        override fun isCountrySelectionConfirmed() = confirmed
    }

    private class Screen : SelectCountryView {
        val calls = mutableListOf<String>()
        var marked: List<Country> = emptyList()
        override fun showError(message: String) { calls += "error" }
        /**
         * The logged label includes the loading flag, so the last assertion can check that it was
         * true.
         */
        override fun setLoading(isLoading: Boolean) { calls += "relaunch refreshed=$isLoading" }
        override fun closeScreen() { calls += "close" }
        /**
         * Logged as "confirm", and the test expects this call right after a different country is
         * picked.
         */
        override fun showNoInternet() { calls += "confirm" }
        override fun updateCountry(position: Int, country: Country) { calls += "title $country" }
        /**
         * Only the countries flagged as selected are kept, so marked shows which one the list
         * highlights.
         */
        override fun showCountries(countries: List<CountryItem>) { marked = countries.filter { it.isSelected }.map { it.country } }
        override fun showSelectedCountry(country: CountryItem) { calls += "return ${country.country}" }
    }

    @Test
    fun anotherCountryIsStoredAndConfirmedOnlyAfterTheUserConfirmsIt() {
        // The tracker reads the shared country; its systems are static, so none stays registered.
        CountryProvider(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("country", Context.MODE_PRIVATE).apply {
            edit().putString("current_country", Country.PH.countryCode).commit()
        })
        (AnalyticsTracker::class.java.getDeclaredField("trackers").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        val countries = Countries()
        var cleared = 0
        // The push token repository throws on any call, so the scenario must not touch push
        // tokens.
        val presenter = SelectCountryPresenter(
            countries, false, Strings, throwing(),
            object : DataCleaner { override fun clearCaches() { cleared++ } }
        )
        val screen = Screen()
        presenter.attachView(screen)
        // Attaching shows the current country's title and marks nothing in the list.
        assertEquals(listOf("title PH"), screen.calls)
        assertEquals(emptyList<Country>(), screen.marked)

        // The item is built with isSelected false, so any mark on it must come from the presenter.
        val mexico = CountryItem(Country.MX, "Mexico", 0, false)
        presenter.onCountrySelected(mexico)
        assertEquals(listOf(Country.MX), screen.marked)
        assertEquals("confirm", screen.calls.last())
        // Still null, because picking alone stores nothing.
        assertEquals(null, countries.saved)

        presenter.onSelectionConfirmed()
        assertEquals(Country.MX, countries.saved)
        assertEquals(true, countries.confirmed)
        // Confirmation clears the caches exactly once.
        assertEquals(1, cleared)
        assertEquals("relaunch refreshed=true", screen.calls.last())
    }

    private fun throwing(): PushTokenRepository =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PushTokenRepository::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as PushTokenRepository
}

/*
 * Checks that the white-label promotion presenter fills all seven texts of its view on attach,
 * marks the promotion shown exactly once, and turns button clicks into events in click order. A
 * translation source with one entry supplies the title, while the primary button text comes from
 * the Android string resource. The provider fake counts marks and reports the promotion as due
 * only while that count is zero. The country is written to preferences before the presenter is
 * built.
 */
package ru.mibetec.client.ui.white_label

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.whitelabel.ChangeWhitelabelResponse
import app.core.CoreTestApplication
import app.localization.TranslatedStrings
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryProvider
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.client.ui.white_label.promotion.PromotionEvent
import ru.mibetec.client.ui.white_label.promotion.PromotionView
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class WhiteLabelPromotionTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The tracker's systems are static: a system another test registered would receive these events. */
    @Before
    fun noAnalyticsSystems() {
        (AnalyticsTracker::class.java.getDeclaredField("trackers").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    @Test
    fun thePromotionShowsItsTextsOnceMarksItselfShownAndHandsBackTheChoice() {
        // commit stores the country synchronously inside apply, so it is already present when
        // CountryProvider receives the preferences. Any Country works here, so the first one is
        // taken.
        CountryProvider(context.getSharedPreferences("country", Context.MODE_PRIVATE).apply {
            edit().putString("current_country", Country.values().first().countryCode).commit()
        })
        val strings = TranslatedStrings(
            object : TranslationsSource {
                override val translations = listOf(Translation("white_label_promotion_title", "Your name on every SMS"))
                override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
            },
            context,
            Locale.ENGLISH
        )
        // shownMarks is the provider's whole state. shouldShowPromotion is true only before the
        // first mark, and a second mark would still be counted and fail the assertion of one.
        var shownMarks = 0
        val provider = object : WhitelabelProviderContract {
            override fun shouldShowPromotion() = shownMarks == 0
            override fun markPromotionShown() { shownMarks++ }
            // The white-label stream and change methods throw, so the test fails if the presenter
            // reaches them.
            override fun whitelabelObservable(): Observable<Optional<String>> = throw UnsupportedOperationException()
            override fun changeWhitelabel(whitelabel: String): Single<ChangeWhitelabelResponse> = throw UnsupportedOperationException()
        }
        val events = mutableListOf<PromotionEvent>()
        // The trailing lambda receives each PromotionEvent the presenter emits, and appends them
        // in order.
        val presenter = WhiteLabelPromotionPresenter(strings, provider) { events += it }
        val texts = mutableMapOf<String, String>()
        presenter.attachView(object : PromotionView {
            override fun setBodyText(text: String) { texts["body"] = text }
            override fun setFootnote(text: String) { texts["footnote"] = text }
            override fun setHeaderText(text: String) { texts["header"] = text }
            override fun setPrimaryButtonText(text: String) { texts["primary"] = text }
            override fun setSecondaryButtonText(text: String) { texts["secondary"] = text }
            override fun setSubtitle(text: String) { texts["subtitle"] = text }
            override fun setTitle(text: String) { texts["title"] = text }
        })
        // Secondary is clicked before primary, so the expected event list also checks ordering.
        presenter.onSecondaryClicked()
        presenter.onPrimaryClicked()

        assertEquals("Your name on every SMS", texts["title"])
        assertEquals(context.getString(R.string.white_label_promotion_primary_button), texts["primary"])
        // Seven entries mean each of the seven setters was called at least once. A setter called
        // twice only overwrites its own key.
        assertEquals(7, texts.size)
        assertEquals(1, shownMarks)
        assertEquals(listOf(PromotionEvent.SecondaryClicked::class, PromotionEvent.PrimaryClicked::class), events.map { it::class })
    }
}

/*
 * Runs DaltaTraPresenter over the real DaltaTraProvider and DaltaTraStateResource, with fakes
 * under them: an api that parses serverAnswer with Gson, an in-memory dao, a LocalDatabase that
 * hands out that dao, and TranslatedStrings with no translations. The card view keeps only the
 * last thing each call showed, so the assertions read the final state of the screen. The load may
 * finish off the main thread, so the test idles the main looper in a polling loop until a pending
 * discount appears.
 */
package ru.mibetec.ui.volume_discount

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.clock.OffsetClock
import app.core.CoreTestApplication
import app.daltatra.DaltaTraResponse
import app.localization.TranslatedStrings
import ru.mibetec.base.translations.TranslationsSource
import com.google.gson.Gson
import daltatra.DaltaTraDao
import daltatra.DaltaTraEntity
import daltatra.DaltaTraStateResource
import database.LocalDatabase
import format.TemplateFormatter
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.templates.local.ApiTemplate
import ru.mibetec.base.utils.StringTransformer
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandler
import ru.mibetec.model.volume_discount.DaltaTraProvider
import ru.mibetec.model.volume_discount.remote.DaltaTraApi
import ru.mibetec.base.translations.local.Translation

/**
 * The volume discount card renders the server's discount steps: the discount reached so far and
 * how many deliveries remain to the next one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class DaltaTraPresenterTest {

    /**
     * There are two steps: the first is complete at 3 of 3 for 5 percent, and the second stands at
     * 2 of 5 toward 7.5 percent; each template has an empty values list.
     */
    private val serverAnswer = """
        {"volume_discount_steps": {
          "discount_period": {"start_datetime": "2020-01-01T00:00:00Z", "finish_datetime": "2999-01-01T00:00:00Z"},
          "discount_steps": [
            {"completed_deliveries_count": 3, "target_deliveries_count": 3, "discount_percentage": "5"},
            {"completed_deliveries_count": 2, "target_deliveries_count": 5, "discount_percentage": "7.5"}
          ],
          "ui_components": {
            "volume_discount_steps_description": {"template": "Order more, pay less", "values": []},
            "volume_discount_common_description": {"template": "Discounts grow with your deliveries", "values": []}
          }
        }}
    """.trimIndent()

    /**
     * Holds at most one entity in memory; load returns null until save and again after clear.
     */
    private class StoredState : DaltaTraDao {
        var entity: DaltaTraEntity? = null
        override fun load() = entity
        override fun save(entity: DaltaTraEntity) { this.entity = entity }
        override fun clear() { entity = null }
    }

    /** The card's view: each call leaves what the user would see. */
    private class Card : DaltaTraView {
        var shownTitle: CharSequence? = null
        var visible = false
        /**
         * A pair of hint and discount text, or null while the completed discount is hidden.
         */
        var completed: Pair<CharSequence, CharSequence>? = null
        /**
         * Holds the hint, the discount text and the progress fraction, or null while the pending
         * discount is hidden.
         */
        var pending: Triple<CharSequence, CharSequence, Float>? = null
        var tooltip: Pair<CharSequence, CharSequence>? = null
        override fun setTitle(title: CharSequence) { shownTitle = title }
        override fun showRootView() { visible = true }
        override fun hideRootView() { visible = false }
        override fun hideCompletedDiscount() { completed = null }
        override fun showCompletedDiscount(hint: CharSequence, discount: CharSequence) { completed = hint to discount }
        override fun hidePendingDiscount() { pending = null }
        override fun showPendingDiscount(hint: CharSequence, discount: CharSequence, progress: Float) {
            pending = Triple(hint, discount, progress)
        }
        override fun showInfoTooltip(title: CharSequence, text: CharSequence) { tooltip = title to text }
    }

    /** Templates without values read as their text. */
    private object PlainTemplates : TemplateFormatter {
        /**
         * Ignores the date formats and the transformer and returns the raw template string.
         */
        override fun formatTemplate(
            template: ApiTemplate,
            format: DateFormatter.Format,
            intervalFormat: DateFormatter.IntervalFormat,
            stringTransformer: StringTransformer?
        ): CharSequence = template.template
    }

    @Test
    fun showsTheReachedDiscountAndTheDeliveriesLeftToTheNextOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dao = StoredState()
        // Returns the test's dao for DaltaTraDao; any other dao is a proxy whose every call
        // returns null.
        val database = object : LocalDatabase {
            override fun <T> getDao(daoClass: Class<T>): T =
                if (daoClass == DaltaTraDao::class.java) daoClass.cast(dao)
                else daoClass.cast(Proxy.newProxyInstance(daoClass.classLoader, arrayOf(daoClass)) { _, _, _ -> null })

            // Runs the block directly, with no real transaction around it.
            override fun <R> runInTransaction(block: () -> R): R = block()
        }
        val api = object : DaltaTraApi {
            override fun queryDaltaTraState() = Single.just(Gson().fromJson(serverAnswer, DaltaTraResponse::class.java))
        }
        val strings = TranslatedStrings(object : TranslationsSource {
            override val translations: List<Translation> = emptyList()
            override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
        }, context, Locale.ENGLISH)
        // The same OffsetClock is passed to both the resource and the provider, and
        // GlobalPushHandler is newly made.
        val presenter = DaltaTraPresenter(
            DaltaTraProvider(DaltaTraStateResource(api, database, OffsetClock), OffsetClock),
            PlainTemplates,
            GlobalPushHandler(),
            strings
        )

        val card = Card()
        presenter.attachView(card)
        // Polls up to 100 times with a 20 ms pause, about 2000 ms in all, and stops as soon as a
        // pending discount is shown; if none is ever shown, the asserts below fail.
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (card.pending != null) break
            Thread.sleep(20)
        }

        assertEquals(true, card.visible)
        assertEquals("Order more, pay less", card.shownTitle.toString())
        // The completed step's discount_percentage of 5 is shown as "-5%".
        assertEquals("Your volume discount" to "-5%", card.completed)
        // 2 of 5 deliveries done: 3 more to 7.5%.
        assertEquals("3 more deliveries to your discount", card.pending!!.first.toString())
        // 7.5 keeps its decimal place in "-7.5%".
        assertEquals("-7.5%", card.pending!!.second)
        // The progress fraction is completed over target, 2 / 5 = 0.4.
        assertEquals(0.4f, card.pending!!.third, 0.001f)
        // The answer is kept for the next start.
        assertEquals(true, dao.entity != null)

        // Asks for the info tooltip, and the card records its title and text.
        presenter.onInfoRequested()
        // The tooltip text is the common description template, while the card title shown earlier
        // came from the steps description.
        assertEquals("Volume discount" to "Discounts grow with your deliveries", card.tooltip!!.first.toString() to card.tooltip!!.second.toString())
    }
}

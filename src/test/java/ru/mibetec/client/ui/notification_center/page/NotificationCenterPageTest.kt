/*
 * Drives NotificationCenterPagePresenter without a screen, using a repository stub that records
 * each request and returns whatever list `served` holds at that moment, and a view that records
 * calls as strings. After the first load, the test checks the request's page and size, how items
 * and promocodes are built, and the empty-state callbacks. Then it copies a promocode, uses it to
 * open an order form, and opens an order by clicking an item. A retry against an empty server list
 * must clear both the view's items and the presenter's own list.
 */
package ru.mibetec.client.ui.notification_center.page

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.clock.OffsetClock
import app.localization.TranslatedStrings
import app.timezone.TimeZoneProvider
import clipboard.ClipboardProvider
import com.zenberel.delivery.client.ui.Start
import currency.CurrencyFormatProviderImpl
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.math.BigDecimal
import java.util.Locale
import money.Money
import notificationmodel.Notification
import notificationmodel.NotificationAction
import notificationmodel.NotificationCategory
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryProvider
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.client.model.notification_center.NotificationRepository

@RunWith(RobolectricTestRunner::class)
class NotificationCenterPageTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * With no translations, every string comes from what TranslatedStrings gets from the context;
     * getResource throws, so any attempt to refresh translations fails the test.
     */
    private object NoTranslations : TranslationsSource {
        override val translations: List<Translation> = emptyList()
        override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
    }

    /**
     * Only the calls the assertions need are recorded; items keeps the last list the presenter
     * passed to showItems.
     */
    private class Page : NotificationCenterView {
        val calls = mutableListOf<String>()
        var items: List<NotificationItem> = emptyList()
        override fun showRefreshing() {}
        override fun showEmpty() { calls += "content" }
        override fun hideEmpty() { calls += "empty" }
        override fun hideRefreshing() {}
        override fun hideProgress() {}
        override fun showLoadingMore() {}
        override fun hideLoadingMore() {}
        override fun showItems(items: List<NotificationItem>) { this.items = items }
        override fun showMessage(message: String) { calls += "message $message" }
        override fun openOrderForm(orderFormType: OrderFormType?, orderFormId: String) { calls += "form $orderFormType $orderFormId" }
        /**
         * The presenter passes the "copied" message text here, not the code: the assertion expects
         * the notification_center_promocode_copied string after "copied".
         */
        override fun copyPromocode(promocode: String) { calls += "copied $promocode" }
        override fun openOrder(orderId: Long) { calls += "open $orderId" }
        override fun showError(error: String) {}
        override fun scrollToTop() {}
        override fun showScrolling() {}
    }

    @Test
    fun pageListsTheCategorysNotificationsAndActsOnTheirPromocodes() {
        // Analytics reads the current country.
        CountryProvider(context.getSharedPreferences("country", Context.MODE_PRIVATE).apply {
            // commit writes synchronously, so the country is already stored when CountryProvider
            // is built.
            edit().putString("current_country", Country.PH.countryCode).commit()
        })
        val strings = TranslatedStrings(NoTranslations, context, Locale.ENGLISH)
        // "SPRING" is the code that is copied and later used as the order-form id, and SAME_DAY is
        // the form type the click opens.
        val promo = NotificationAction("SPRING", null, Money(BigDecimal("50")), null, null, OrderFormType.SAME_DAY)
        val asked = mutableListOf<String>()
        // Declared with var because the repository reads it on every call, so setting it to an
        // empty list before the retry changes the next response.
        var served = listOf(
            Notification(7, "Spring sale", "Half off", null, "promo", promo),
            Notification(8, "Courier news", "New couriers", null, "promo", null)
        )
        val repository = object : NotificationRepository {
            override fun getNotifications(category: NotificationCategory, page: Int, pageSize: Int, forceUpdate: Boolean): Single<List<Notification>> {
                // Each request is recorded as "category page pageSize forceUpdate", e.g. "promo 1
                // 20 true" for the first load.
                asked += "${category.value} $page $pageSize $forceUpdate"
                return Single.just(served)
            }
            // The other repository calls throw, so the test fails if the page presenter uses
            // anything but getNotifications.
            override fun getNotificationCategories(forceUpdate: Boolean): Single<List<NotificationCategory>> = throw UnsupportedOperationException()
            override fun markNotificationsAsRead(categories: List<NotificationCategory>): Completable = throw UnsupportedOperationException()
            override fun getNotification(notificationId: Long, forceUpdate: Boolean): Maybe<Notification> = throw UnsupportedOperationException()
        }
        val emptyStates = mutableListOf<String>()
        val presenter = NotificationCenterPagePresenter(
            repository,
            strings,
            NotificationCategory("promo"),
            true,
            ClipboardProvider(context),
            DateFormatter(context, Country.PH, object : TimeZoneProvider {
                // UTC keeps the formatted dates independent of the machine's time zone.
                override fun getTimeZone(): DateTimeZone = DateTimeZone.UTC
            }, OffsetClock),
            { emptyStates += "shown ${it.value}" },
            { emptyStates += "hidden ${it.value}" },
            CurrencyFormatProviderImpl(Country.PH)
        )
        val page = Page()

        presenter.attachView(page)
        // The first load starts only when the page is reported as displayed, not when the view is
        // attached.
        presenter.onPageDisplayed()
        // The progress transformer may hold the page back for its minimum time on a timer thread.
        repeat(50) {
            // Each round runs pending main-looper work and sleeps 100 ms only while no items have
            // arrived, so the wait is at most about five seconds.
            shadowOf(Looper.getMainLooper()).idle()
            if (page.items.isEmpty()) Thread.sleep(100)
        }

        assertEquals(listOf("promo 1 20 true"), asked)
        assertEquals(listOf("Spring sale", "Courier news"), page.items.map { it.title })
        // The promocode line is a formatted string with the code filled into its "code"
        // placeholder; the notification without an action gets none.
        assertEquals(strings.formatNamed(R.string.notification_center_promo_code, mapOf("code" to "SPRING")), page.items[0].promocode)
        assertEquals(null, page.items[1].promocode)
        // A non-empty first load fires the hide callback twice and the show callback never.
        assertEquals(listOf("hidden promo", "hidden promo"), emptyStates)

        // All three calls take an item's position: 0 is "Spring sale" and 1 is "Courier news".
        presenter.copyPromocode(0)
        presenter.onUsePromocode(0)
        // The second item has no action, and clicking it opens order 8, the id it was built with.
        presenter.onNotificationClick(1)
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // The clipboard holds the bare code, while the view is given the confirmation message.
        assertEquals("SPRING", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(
            listOf(
                "copied " + context.getString(R.string.notification_center_promocode_copied),
                "form SAME_DAY SPRING",
                "open 8"
            ),
            page.calls.takeLast(3)
        )

        // A refresh that finds nothing left empties the list.
        served = emptyList()
        presenter.onRetry()
        // The wait ends only once the latest empty-state call shows the category as empty.
        Start.waitFor { emptyStates.lastOrNull()?.takeIf { it == "shown promo" } }
        // Summing the two sizes checks at once that the view and the presenter's own list are both
        // empty.
        assertEquals(0, page.items.size + presenter.notifications.size)
    }
}

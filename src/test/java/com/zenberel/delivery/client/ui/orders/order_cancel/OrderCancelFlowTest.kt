/*
 * Walks the order-cancel presenter through a full cancellation, using a recording fake dialog and
 * a proxy repository that serves a fixed order and two cancel reasons. The test attaches the
 * dialog, waits for the reasons, picks the second one, presses back and waits for a result. It
 * then compares both the repository calls and the dialog calls, each in order. Any repository
 * method outside the four the proxy handles throws, so an unexpected request fails the flow.
 */
package com.zenberel.delivery.client.ui.orders.order_cancel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import app.model.dto.OrderDto
import com.google.gson.Gson
import currency.CurrencyFormatProviderImpl
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryProvider
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.CancelReason
import ru.mibetec.model.order.local.Order

@RunWith(RobolectricTestRunner::class)
class OrderCancelFlowTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private object NoTranslations : TranslationsSource {
        override val translations: List<Translation> = emptyList()
        override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
    }

    /**
     * Fake dialog that logs each call worth checking as a short string with its argument and
     * ignores the rest.
     */
    private class Dialog : OrderCancelView {
        val calls = mutableListOf<String>()
        override fun highlightOkButton() { calls += "ok on" }
        override fun setTitle(text: String) { calls += "title $text" }
        override fun setCloseButtonText(text: String) {}
        override fun setOkButtonText(text: String) {}
        override fun hideOkButton() { calls += "ok hidden" }
        override fun hideBodyText() {}
        override fun setBodyText(text: String) { calls += "body $text" }
        override fun hideLoading() {}
        override fun showLoading() {}
        override fun dimOkButton() { calls += "ok off" }
        override fun showReasons(items: List<String>) { calls += "reasons $items" }
        override fun hideReasons() {}
        override fun showSuccess(text: String) { calls += "success $text" }
        override fun showError(text: String) { calls += "error $text" }
        override fun sendResult(cancelled: Boolean) { calls += "result cancelled=$cancelled" }
    }

    /**
     * Order 512, active and cancelable, built from a minimal DTO; observeOrder and cancelOrder
     * both return it.
     */
    private val order = Order(
        Gson().fromJson(
            """{"order_id": 512, "order_name": "512", "status": "active", "created": "2026-12-17T10:00:00Z",
               "insurance": "0", "total_weight": "1", "payment_method": "cash", "payment_details": [],
               "buyout_amount": "0", "taking_amount": "0", "backpayment_amount": "0", "payment": "120",
               "undiscounted_payment_amount": "120", "self_employed_receipts": [], "points": [],
               "is_cancelable": true}""",
            OrderDto::class.java
        ),
        null
    )

    /**
     * Idles the main looper up to 50 times, 50 ms apart (about 2.5 seconds), and returns as soon
     * as the condition holds; on time-out it returns quietly and the assertions below report the
     * failure.
     */
    private fun idle(until: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theClientPicksAReasonAndTheOrderIsCancelledWithIt() {
        // Analytics reads the current country.
        CountryProvider(context.getSharedPreferences("country", Context.MODE_PRIVATE).apply {
            edit().putString("current_country", Country.PH.countryCode).commit()
        })
        val requests = mutableListOf<String>()
        val repository = Proxy.newProxyInstance(
            OrderRepository::class.java.classLoader, arrayOf(OrderRepository::class.java)
        ) { _, method, args ->
            // A value-class parameter reaches the JVM as its raw value under a suffixed name.
            val name = method.name.substringBefore('-')
            // Logs each call as its name plus arguments, e.g. "validateCancelOrder [512, null]".
            requests += "$name ${args.toList()}"
            when (name) {
                "observeOrder" -> Single.just(order)
                "validateCancelOrder" -> Single.just(OrderRepository.CancelValidation.Success(true, null))
                "getOrderDetails" -> Single.just(listOf(CancelReason("changed_mind", "Changed my mind"), CancelReason("too_long", "Courier is late")))
                "cancelOrder" -> Single.just(order)
                else -> throw UnsupportedOperationException(name)
            }
        } as OrderRepository
        val strings = TranslatedStrings(NoTranslations, context, Locale.ENGLISH)
        // 512 has to match the order id that the repository calls are checked against.
        val presenter = OrderCancelPresenter(512, strings, repository, CurrencyFormatProviderImpl(Country.PH))
        val dialog = Dialog()

        presenter.attachView(dialog)
        // Waits until the reasons list has been shown.
        idle { dialog.calls.any { it.startsWith("reasons") } }
        // Zero-based: 1 picks "too_long", the "Courier is late" reason.
        presenter.onReasonSelected(1)
        presenter.onBackPressed()
        // Waits until the dialog has sent its result.
        idle { dialog.calls.any { it.startsWith("result") } }

        // A first validation with no reason comes before loading the reasons; after the pick,
        // validation and cancellation both carry "too_long".
        assertEquals(
            listOf(
                "observeOrder [512]",
                "validateCancelOrder [512, null]",
                "getOrderDetails [512]",
                "validateCancelOrder [512, too_long]",
                "cancelOrder [512, too_long]"
            ),
            requests
        )
        // The OK button starts dimmed and turns on once a reason is picked; the run ends with the
        // success text and a result of cancelled=false.
        assertEquals(
            listOf(
                "ok off",
                "title " + context.getString(R.string.cancel_order_warning_choose_reason_title),
                "reasons [Changed my mind, Courier is late]",
                "ok on",
                "success " + context.getString(R.string.cancel_order_warning_successfully_cancelled),
                "result cancelled=false"
            ),
            dialog.calls
        )
    }
}

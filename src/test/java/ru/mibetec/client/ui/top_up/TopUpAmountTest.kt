/*
 * Drives the top-up amount presenter against a recording screen and a fake methods API to check
 * that an amount below the provider's minimum is raised before anything is sent. The translation
 * source is empty, so the expected texts are taken from Android string resources. The config fake
 * serves one server config with a single top-up provider, and every other repository member
 * throws. The presenter must be attached first, which shows the title and the starting amount. The
 * first continue only corrects the amount, and only a second continue reaches the API, whose call
 * is awaited through a latch.
 */
package ru.mibetec.client.ui.top_up

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import com.google.gson.Gson
import configdto.AppConfigDto
import currency.CurrencyFormatProviderImpl
import io.reactivex.Single
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import money.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.client.model.top_up.remote.TopUpBalanceApi
import ru.mibetec.client.ui.top_up.amount.AmountView
import ru.mibetec.client.ui.top_up.amount.TopUpAmountPresenter
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.server.local.AppServerConfig
import ru.mibetec.model.appconfig.server.local.BillProvider
import ru.mibetec.model.appconfig.server.local.TopUpBalanceProvider
import topup.TopUpBalanceRequest
import topup.TopUpMethods
import topupmethods.TopUpMethodsResponse

@RunWith(RobolectricTestRunner::class)
class TopUpAmountTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private val strings = TranslatedStrings(
        object : TranslationsSource {
            override val translations: List<Translation> = emptyList()
            override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
        },
        context,
        Locale.ENGLISH
    )

    /**
     * Only serverConfig is served, and any other member throws UnsupportedOperationException, so a
     * presenter reaching them fails the test. The provider gets the money values 100 and 50, which
     * the test expects as the floor and the first amount shown.
     */
    private val config = object : AppConfigRepository {
        val server = AppServerConfig(Gson().fromJson("{\"current_region_id\":1}", AppConfigDto::class.java), Country.PH).apply {
            topUpBalanceProviders = listOf(
                TopUpBalanceProvider(1, 1, BillProvider.IPAY88, Money("100"), Money("50"), false)
            )
        }
        override fun getServerConfigSingle() = throw UnsupportedOperationException()
        override val serverConfig get() = server
        override fun getServerConfigResource() = throw UnsupportedOperationException()
        override val clientConfig get() = throw UnsupportedOperationException()
        override fun getClientConfigResource() = throw UnsupportedOperationException()
    }

    /**
     * Records only the calls the assertions compare, as prefixed strings in call order. The
     * remaining view methods are no-ops, so their calls never appear in calls.
     */
    private class Screen : AmountView {
        val calls = mutableListOf<String>()
        override fun setTitle(title: String) { calls += "title $title" }
        override fun showSuggestion(suggestion: String) { calls += "suggestion $suggestion" }
        override fun showHelperText(text: String) {}
        override fun showPrefix(prefix: String) { calls += "amount $prefix" }
        override fun showInputError(errorText: String) { calls += "error $errorText" }
        override fun hideKeyboard() {}
        override fun showNextStep() {}
        override fun showFabValid() { calls += "valid" }
        override fun showFabInvalid() { calls += "invalid" }
        override fun showFabLoading() {}
        override fun clearInputError() {}
    }

    @Test
    fun anAmountBelowTheMinimumIsRaisedToItBeforeAnyRequest() {
        // requests collects every request the fake API receives, and the latch opens on the first
        // one.
        val requests = mutableListOf<TopUpBalanceRequest>()
        val requested = CountDownLatch(1)
        val api = object : TopUpBalanceApi {
            override fun requestTopUpBalanceMethods(request: TopUpBalanceRequest): Single<TopUpMethodsResponse> {
                requests += request
                requested.countDown()
                // A response with a null body is enough, because only the received request is
                // asserted.
                return Single.just(TopUpMethodsResponse(null))
            }
        }
        val flow = object : TopUpScreenFactory.PaymentFlowListener {
            override fun onPaymentRequested(paymentUrl: String, successUrl: String, failUrl: String) {}
        }
        val presenter = TopUpAmountPresenter(flow, strings, TopUpMethods(api), config, CurrencyFormatProviderImpl(Country.PH))
        val screen = Screen()

        presenter.attachView(screen)
        // On attach the presenter sets the title, shows 50 with the peso sign from the PH currency
        // format, and marks the button valid.
        assertEquals(listOf("title " + context.getString(R.string.top_up_title), "amount \u20b150", "valid"), screen.calls)

        screen.calls.clear()
        // 50 is under the floor of 100, so this tap rewrites the input to ₱100 and keeps the
        // button valid. It also shows the below-minimum hint built from the formatted minimum,
        // without calling the API.
        presenter.onContinue()
        assertEquals(
            listOf("amount \u20b1100", "valid", "suggestion " + context.getString(R.string.top_up_amount_below_minimum, "\u20b1100")),
            screen.calls
        )
        assertTrue(requests.isEmpty())

        // The next tap sends the raised amount for the configured bill provider.
        presenter.onContinue()
        // Waits up to five seconds for the API call, and a false return fails the assertion.
        assertTrue(requested.await(5, TimeUnit.SECONDS))
        // The request carries the provider's code in lower case and the amount as a plain string,
        // 100 rather than the formatted ₱100.
        assertEquals(listOf(TopUpBalanceRequest("ipay88", "100")), requests)
    }
}

/*
 * Runs the white-label signature presenter from typing to saving for an order, checking
 * truncation, preview, save state and the two server calls. The presenter gets a reflective
 * provider that answers only changeWhitelabel, an order API that records the order id when its
 * Completable runs, a length of 6 and an Order(42) show context. Attaching fills the editor, whose
 * recorded calls are then cleared so only the reactions to input are compared. After the save
 * click the main looper is idled, so queued work runs before the requests and the single Saved
 * event are checked.
 */
package ru.mibetec.client.ui.white_label

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.whitelabel.ChangeWhitelabelResponse
import app.localization.TranslatedStrings
import com.google.gson.Gson
import configdto.AppConfigDto
import currency.CurrencyFormatProviderImpl
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.util.Locale
import money.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.mibetec.client.model.white_label.WhitelabelOrderApi
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.server.local.AppServerConfig
import ru.mibetec.model.appconfig.server.local.Tariff

@RunWith(RobolectricTestRunner::class)
class WhiteLabelSignatureTest {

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
     * Only serverConfig is served, with a tariff whose SMS notification fee is 2. Every other
     * member throws.
     */
    private val config = object : AppConfigRepository {
        val server = AppServerConfig(Gson().fromJson("{\"current_region_id\":1}", AppConfigDto::class.java), Country.PH).apply {
            currentTariff = Tariff(parentId = 1, maxTotalWeightKg = 20, namedRecipientSmsNotificationFee = Money("2"),
                isContactlessDeliveryEnabled = false, maxContactlessDeliveryInsuranceAmount = Money("0"))
        }
        override fun getServerConfigSingle() = throw UnsupportedOperationException()
        override val serverConfig get() = server
        override fun getServerConfigResource() = throw UnsupportedOperationException()
        override val clientConfig get() = throw UnsupportedOperationException()
        override fun getClientConfigResource() = throw UnsupportedOperationException()
    }

    /**
     * Records save state, preview, snackbar and signature text as prefixed strings in call order.
     * Calls to the other view methods are dropped.
     */
    private class Editor : WhiteLabelSignatureView {
        val calls = mutableListOf<String>()
        override fun setTitle(title: String) {}
        override fun setProgressVisible(visible: Boolean) {}
        override fun setSaveEnabled(enabled: Boolean) { calls += "save $enabled" }
        override fun setDescription(description: String) {}
        override fun setFootnote(footnote: String) {}
        override fun setPreviewText(text: String?) { calls += "preview $text" }
        override fun hideKeyboard() {}
        override fun showError(message: String) {}
        override fun showSnackBarError(message: String, isError: Boolean) { calls += "snackbar $message" }
        override fun setSmsFeeText(text: String) {}
        override fun setMaxLength(length: Int) {}
        override fun setSignatureText(text: String) { calls += "text $text" }
        override fun setButtonText(text: String) {}
    }

    @Test
    fun aTooLongNameIsCutAndANewSignatureIsSavedThenAppliedToTheOrder() {
        CountryProvider(context.getSharedPreferences("country", Context.MODE_PRIVATE).apply {
            edit().putString("current_country", Country.PH.countryCode).commit()
        })
        val requests = mutableListOf<String>()
        // Any call except changeWhitelabel throws AssertionError. The change is recorded with its
        // argument and answered with a successful response.
        val whitelabel = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WhitelabelProviderContract::class.java)) { _, method, args ->
            if (method.name != "changeWhitelabel") throw AssertionError("unexpected ${method.name}")
            requests += "change ${args[0]}"
            Single.just(ChangeWhitelabelResponse(true, emptyList(), emptyList()))
        } as WhitelabelProviderContract
        val orders = object : WhitelabelOrderApi {
            // fromAction delays recording until the Completable is subscribed. So "order 42"
            // following "change Acme" shows the order API was subscribed after changeWhitelabel
            // was called.
            override fun applyWhitelabelToOrder(orderId: Long) = Completable.fromAction { requests += "order $orderId" }
        }
        val events = mutableListOf<WhiteLabelSignatureEvent>()
        val presenter = WhiteLabelSignaturePresenter(
            whitelabel, { events += it }, strings, null, 6, WhiteLabelSignatureView.ShowContext.Order(42),
            CurrencyFormatProviderImpl(Country.PH), config, orders
        )
        val editor = Editor()

        presenter.attachView(editor)
        editor.calls.clear()
        // AcmeCorp has 8 characters. Cut to 6 it becomes AcmeCo, which is written back to the
        // editor along with the too-many-symbols snackbar, and no preview or save call is expected
        // for it.
        presenter.onInputChanged("AcmeCorp")
        // Acme fits, so the preview template gets Acme in place of the sender-name placeholder and
        // saving is enabled.
        presenter.onInputChanged("Acme")
        assertEquals(
            listOf(
                "text AcmeCo", "snackbar " + context.getString(R.string.whitelabel_too_many_symbols),
                "preview " + context.getString(R.string.whitelabel_preview_text).replace("{sender_name_for_recipients}", "Acme"),
                "save true"
            ),
            editor.calls
        )

        presenter.onSaveClicked()
        // Robolectric keeps work posted to the main thread until the looper is idled. Without
        // this, the requests and events could still be empty when asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("change Acme", "order 42"), requests)
        // single() also requires that exactly one event was emitted.
        assertTrue(events.single() is WhiteLabelSignatureEvent.Saved)
    }
}

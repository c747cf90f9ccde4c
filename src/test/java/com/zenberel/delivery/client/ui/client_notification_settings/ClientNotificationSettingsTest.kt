/*
 * Tests ClientNotificationSettingsPresenter on its own, with no app start and no server. The
 * Settings view records the calls that matter as strings. Dynamic proxies provide the interfaces
 * the presenter needs, answering only the methods a test expects and failing on any other. The
 * first test drives the sender name through a PublishSubject and checks how the switch and the
 * editor react. The second test lets the change request answer on the io scheduler and checks
 * which thread the view hears from.
 */
package com.zenberel.delivery.client.ui.client_notification_settings

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import com.zenberel.delivery.client.ui.Start
import currency.CurrencyFormatProviderImpl
import api.whitelabel.ChangeWhitelabelResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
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
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository

@RunWith(RobolectricTestRunner::class)
class ClientNotificationSettingsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The translations source holds no entries, and its getResource throws, so any attempt to
     * fetch translations fails the test.
     */
    private val strings = TranslatedStrings(
        object : TranslationsSource {
            override val translations: List<Translation> = emptyList()
            override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
        },
        context,
        Locale.ENGLISH
    )

    /**
     * Only the text, switch, button, editor and progress-hidden calls are recorded; the other
     * methods do nothing, so the expected lists never hold them.
     */
    private class Settings : ClientNotificationSettingsView {
        val calls = mutableListOf<String>()
        override fun setTitle(title: CharSequence) {}
        override fun setSubtitle(subtitle: CharSequence) {}
        override fun setTariffText(text: CharSequence) { calls += "text $text" }
        override fun setWhitelabelSwitch(checked: Boolean) { calls += "switch $checked" }
        override fun setSwitchButtonText(text: CharSequence) { calls += "button $text" }
        override fun showWhitelabelSettings() {}
        override fun showSenderNameEditor(senderName: String?) { calls += "editor $senderName" }
        override fun showMessage(message: String) {}
        override fun closeDialog() {}
        override fun showProgress() {}
        // Records whether hideProgress ran on the main looper's thread, so the test can tell where
        // the answer was delivered.
        override fun hideProgress() { calls += "progress hidden on main " + (Looper.myLooper() == Looper.getMainLooper()) }
    }

    /** The presenter over the given sender-name provider; the app config is not to be read. */
    private fun presenter(whitelabel: WhitelabelProviderContract): ClientNotificationSettingsPresenter {
        // Every method on this proxy throws, including toString, equals and hashCode, because a
        // proxy sends them through the same handler. Any use of the config fails the test.
        val unusedConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigRepository::class.java)) { _, method, _ ->
            throw AssertionError("unexpected ${method.name}")
        } as AppConfigRepository
        return ClientNotificationSettingsPresenter(whitelabel, unusedConfig, strings, CurrencyFormatProviderImpl(Country.PH))
    }

    @Test
    fun theSwitchFollowsTheSenderNameAndOpensTheEditorWhenThereIsNone() {
        // A PublishSubject gives subscribers only the values sent after they subscribe, so until
        // onNext the presenter has no sender name.
        val senderNames = PublishSubject.create<Optional<String>>()
        val whitelabel = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WhitelabelProviderContract::class.java)) { _, method, _ ->
            if (method.name == "whitelabelObservable") senderNames else throw AssertionError("unexpected ${method.name}")
        } as WhitelabelProviderContract
        val presenter = presenter(whitelabel)
        val settings = Settings()

        presenter.attachView(settings)
        // With no sender name yet, turning the switch on opens only the editor with null; the
        // switch, text and button are left unset.
        presenter.onWhitelabelSwitchChanged(true)
        assertEquals(listOf("editor null"), settings.calls)

        senderNames.onNext(Optional("Acme"))
        // Idling the main looper runs anything the emission posted there before the click is made.
        shadowOf(Looper.getMainLooper()).idle()
        presenter.onSenderNameClicked()
        // After "Acme" arrives, the switch turns on and the example text gets Acme in place of its
        // placeholder. The button reads "change", and a click then opens the editor with Acme.
        assertEquals(
            listOf(
                "editor null", "switch true",
                "text " + context.getString(R.string.client_notification_settings_white_label_example).replace("{sender_name_for_recipients}", "Acme"),
                "button " + context.getString(R.string.change), "editor Acme"
            ),
            settings.calls
        )
    }

    @Test
    fun turningTheSwitchOffAnswersOnTheMainThread() {
        val whitelabel = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WhitelabelProviderContract::class.java)) { _, method, _ ->
            when (method.name) {
                "whitelabelObservable" -> PublishSubject.create<Optional<String>>()
                // As the provider does, the request runs on the network thread.
                "changeWhitelabel" -> Single.just(ChangeWhitelabelResponse(true, emptyList(), emptyList())).subscribeOn(Schedulers.io())
                else -> throw AssertionError("unexpected ${method.name}")
            }
        } as WhitelabelProviderContract
        val presenter = presenter(whitelabel)
        val settings = Settings()

        presenter.attachView(settings)
        // Turning the switch off goes to changeWhitelabel, whose reply comes from an io thread.
        presenter.onWhitelabelSwitchChanged(false)
        // waitFor idles the main looper every 20 ms, for up to 5 seconds, until the first call has
        // been recorded.
        Start.waitFor(5) { settings.calls.takeIf { it.isNotEmpty() } }
        // A single entry ending in true means that progress was hidden, and only on the main
        // thread.
        assertEquals(listOf("progress hidden on main true"), settings.calls)
    }
}

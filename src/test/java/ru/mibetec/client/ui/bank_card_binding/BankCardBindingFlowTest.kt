/*
 * Checks BankCardBindingFlowPresenter's navigation and results, both for a binding config that
 * arrives and for a server refusal. A Cicerone navigator turns each command into a string. Screens
 * are keyed by their arguments, so a list of strings shows the exact navigation sequence. The card
 * source serves only the binding request. Other calls throw, so the test fails if the flow uses
 * them. The main looper is idled between steps because commands are expected only after posted
 * work runs.
 */
package ru.mibetec.client.ui.bank_card_binding

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryProvider
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.model.bank_card.BankCardSource
import ru.mibetec.model.bank_card.local.BankCard
import ru.mibetec.model.bank_card.local.BankCardBindingConfig

@RunWith(RobolectricTestRunner::class)
class BankCardBindingFlowTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * There are no translations, so the refusal text is expected to come from the string resource.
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
     * Only the key identifies a screen, which is what describe records.
     */
    private class Page(override val screenKey: String) : Screen

    private val screens = object : BankCardBindingScreenFactory {
        override fun createEmptyScreen() = Page("empty")
        // The key holds all three URLs, so one string checks that each reached the screen.
        override fun createBindingScreen(bindingUrl: String, successUrl: String, failUrl: String) =
            Page("binding $bindingUrl $successUrl $failUrl")
    }

    /**
     * Only getBankCards and requestBankCardBinding are usable here, and every other method throws.
     */
    private fun cards(binding: Single<BankCardBindingConfig>) = object : BankCardSource {
        override fun getBankCards(): List<BankCard> = emptyList()
        override fun updateBankCards(): Single<List<BankCard>> = throw UnsupportedOperationException()
        override fun deleteBankCard(bankCardId: Int): Completable = throw UnsupportedOperationException()
        override fun updateBankCardsIfNeeded(): Single<List<BankCard>> = throw UnsupportedOperationException()
        override fun updateCvv(bankCardId: Int, cvv: String): Completable = throw UnsupportedOperationException()
        override fun updateBankCardsIfNeededAndObserve(): Observable<List<BankCard>> = throw UnsupportedOperationException()
        override fun requestBankCardBinding() = binding
    }

    /**
     * A BackTo with a null screen prints "backTo null", which is how the expected lists spell a
     * return to the root.
     */
    private fun describe(command: Command) = when (command) {
        is Replace -> "replace ${command.screen.screenKey}"
        is BackTo -> "backTo ${command.screen?.screenKey}"
        is Back -> "back"
        else -> command.toString()
    }

    /**
     * Records each error text, so the test can check which messages were shown and when.
     */
    private class Host : BankCardBindingFlowView {
        val errors = mutableListOf<String>()
        override fun showError(errorText: String) { errors += errorText }
    }

    /**
     * Each call builds a new Cicerone and presenter, so the two tests share no navigation state.
     * It returns the presenter and the live list of commands applied so far.
     */
    private fun start(binding: Single<BankCardBindingConfig>, results: MutableList<BankCardBindingFlowResult>): Pair<BankCardBindingFlowPresenter, List<String>> {
        // The analytics events of the flow read the current country, as the Application sets it up.
        CountryProvider(context.getSharedPreferences("country", Context.MODE_PRIVATE).apply {
            // The country is written inside apply, so it is committed before CountryProvider
            // receives the preferences.
            edit().putString("current_country", Country.PH.countryCode).commit()
        })
        val navigation = mutableListOf<String>()
        val cicerone = Cicerone.create()
        // The navigator is set before the presenter exists, so no command can arrive while no
        // navigator is set.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { commands.mapTo(navigation, ::describe) }
        })
        // Results are appended through the callback, which lets a test check them before idling
        // the looper.
        val presenter = BankCardBindingFlowPresenter(
            cicerone.router, { results += it }, screens, strings, BankCardBindingFlowType.PROFILE, cards(binding)
        )
        return presenter to navigation
    }

    @Test
    fun theFlowShowsTheBindingPageOnceTheConfigArrivesAndFinishesWithTheResult() {
        val results = mutableListOf<BankCardBindingFlowResult>()
        val (presenter, navigation) = start(Single.just(BankCardBindingConfig("https://b/bind", "https://b/ok", "https://b/fail")), results)

        presenter.attachView(Host())
        shadowOf(Looper.getMainLooper()).idle()
        // After attach comes a reset to the root, then the empty placeholder; the binding page
        // waits for resume.
        assertEquals(listOf("backTo null", "replace empty"), navigation)

        presenter.onResumed()
        shadowOf(Looper.getMainLooper()).idle()
        // Resuming with a config opens the binding page with its three URLs.
        assertEquals("replace binding https://b/bind https://b/ok https://b/fail", navigation.last())

        presenter.onCardBound()
        // The result is already delivered before the looper runs; only the closing navigation
        // waits for idle.
        assertEquals(listOf<BankCardBindingFlowResult>(BankCardBindingFlowResult.Success), results)
        shadowOf(Looper.getMainLooper()).idle()
        // Closing returns to the root, then goes back out of the flow.
        assertEquals(listOf("backTo null", "back"), navigation.takeLast(2))
    }

    @Test
    fun aRefusedBindingShowsTheCardExistsMessageAndClosesTheFlow() {
        val results = mutableListOf<BankCardBindingFlowResult>()
        // A refusal of type CARD_ALREADY_EXISTS.
        val refused = ApiException(setOf(ApiErrorType.CARD_ALREADY_EXISTS), null, "request-bank-card-binding")
        val (presenter, navigation) = start(Single.error(refused), results)
        val host = Host()

        presenter.attachView(host)
        // The error appears before any idle, so the failure is handled during attach itself.
        assertEquals(listOf(context.getString(R.string.card_binding_error_card_exists_message)), host.errors)
        shadowOf(Looper.getMainLooper()).idle()
        // The placeholder is shown and then immediately closed, giving four commands.
        assertEquals(listOf("backTo null", "replace empty", "backTo null", "back"), navigation)

        // Without a config a resume opens nothing.
        presenter.onResumed()
        shadowOf(Looper.getMainLooper()).idle()
        // The count stays at 4, and no result is reported, because a refused flow has no config to
        // open.
        assertEquals(4, navigation.size)
        assertEquals(emptyList<BankCardBindingFlowResult>(), results)
    }
}

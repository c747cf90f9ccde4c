/*
 * Drives the account-deletion flow presenter with a real router, a fake screen factory and a
 * strict proxied auth provider. On attach it must open the code screen for the cached user's
 * phone. Verifying a code confirms it through the auth provider. onVerified must then log out,
 * navigate back once and show the success text. A test navigator turns router commands into
 * strings, and auth calls are logged in `calls`. The main looper is idled before each check so
 * that work the presenter scheduled there has run.
 */
package com.zenberel.delivery.client.profile_ui.account_delete

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Screen
import io.reactivex.Completable
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.local.LocalUser

@RunWith(RobolectricTestRunner::class)
class DeleteAccountFlowTest {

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
     * The navigator prints this key, so assertions can see which screen was opened.
     */
    private class Page(override val screenKey: String) : Screen

    /**
     * Errors get an "error " prefix, so any error breaks the single-entry success assertion.
     */
    private class Host : DeleteAccountFlowView {
        val shown = mutableListOf<String>()
        override fun showSuccess(text: String) { shown += text }
        override fun showError(text: String) { shown += "error $text" }
    }

    @Test
    fun theCodeSentToTheUsersPhoneConfirmsDeletionAndSignsOut() {
        val calls = mutableListOf<String>()
        val user = LocalUser(
            userId = 7, phone = "+639171234567", paymentMethods = emptyList(),
            unreadNotificationsCategoryIds = emptyList(), experiments = emptyList(), isCashVoucherIssueAllowed = false
        )
        // getCachedUser returns the fixed user. confirmEmail and logout return Completables that
        // log only when subscribed, so a log entry proves the Completable was run and not just
        // created. Any other method fails the test.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthProviderContract::class.java)) { _, method, args ->
            when (method.name) {
                "getCachedUser" -> user
                "confirmEmail" -> Completable.fromAction { calls += "confirm ${args[0]}" }
                "logout" -> Completable.fromAction { calls += "logout" }
                else -> throw AssertionError("unexpected ${method.name}")
            }
        } as AuthProviderContract
        val navigation = mutableListOf<String>()
        val cicerone = Cicerone.create()
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Forward becomes "forward <key>" and Back becomes "back". Any other command falls
                // back to its toString, so it still shows up in the comparison.
                commands.forEach { navigation += if (it is Forward) "forward ${it.screen.screenKey}" else if (it is Back) "back" else it.toString() }
            }
        })
        val screens = object : ScreenFactory {
            // The key embeds the phone, so the assertion checks that the screen received the
            // user's phone.
            override fun createCodeScreen(phone: String) = Page("code $phone")
        }
        val presenter = DeleteAccountFlowPresenter(cicerone.router, strings, screens, auth)
        val host = Host()

        presenter.attachView(host)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("forward code +639171234567"), navigation)

        // blockingAwait subscribes and waits, so the confirm entry is logged before onVerified
        // runs.
        presenter.verifyCode("1234").blockingAwait()
        presenter.onVerified()
        shadowOf(Looper.getMainLooper()).idle()
        // The code must be confirmed before logout, and each happens once.
        assertEquals(listOf("confirm 1234", "logout"), calls)
        assertEquals(listOf("forward code +639171234567", "back"), navigation)
        // Exactly one success text, and no error.
        assertEquals(listOf(context.getString(R.string.delete_account_success_alert)), host.shown)
    }
}

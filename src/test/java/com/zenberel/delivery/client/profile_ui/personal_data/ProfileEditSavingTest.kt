/*
 * Checks that the profile edit view model refuses to save a person's profile until the email is
 * valid. Once the email is valid, it saves the edited fields through the auth provider, emits one
 * success effect and keeps the save button visible. The auth provider is a strict proxy that
 * records each ProfileEditParams passed to updateProfile. The config repository supplies only a
 * client config for the country. Effects are collected into a list on an unconfined scope, and the
 * main looper is advanced so that delayed work on it has run before the final checks.
 */
package com.zenberel.delivery.client.profile_ui.personal_data

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewModel
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.local.LocalUser
import ru.mibetec.client.model.auth.local.ProfileEditParams
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.AppClientConfig

@RunWith(RobolectricTestRunner::class)
class ProfileEditSavingTest {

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
     * A person with no email passed in, so the very first submit already reports the invalid-email
     * error.
     */
    private val user = LocalUser(
        userId = 7, name = "Ana", surname = "Cruz", phone = "+639171234567", isPerson = true,
        paymentMethods = emptyList(), unreadNotificationsCategoryIds = emptyList(), experiments = emptyList(),
        isCashVoucherIssueAllowed = false
    )

    /**
     * Only clientConfig answers, and every other member throws. Any other config read fails the
     * test.
     */
    private val config = object : AppConfigRepository {
        override fun getServerConfigSingle() = throw UnsupportedOperationException()
        override val serverConfig get() = throw UnsupportedOperationException()
        override fun getServerConfigResource() = throw UnsupportedOperationException()
        override val clientConfig get() = AppClientConfig(Country.PH, emptyMap<String, String>())
        override fun getClientConfigResource() = throw UnsupportedOperationException()
    }

    @Test
    fun aPersonMustGiveAValidEmailAndThenTheEditedProfileIsSaved() {
        val saved = mutableListOf<ProfileEditParams>()
        // getCurrentUser returns the fixed user. updateProfile records its first argument and
        // answers with the same user. Any other call fails.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthProviderContract::class.java)) { _, method, args ->
            when (method.name) {
                "getCurrentUser" -> user
                "updateProfile" -> Single.just(user).also { saved += args[0] as ProfileEditParams }
                else -> throw AssertionError("unexpected ${method.name}")
            }
        } as AuthProviderContract
        val viewModel = ProfileEditViewModel(strings, auth, config)
        val effects = mutableListOf<ProfileEditViewModel.ViewEvent>()
        // Unconfined runs the collector at once on this thread, so toList is already collecting
        // before the first submit. It runs until the scope is cancelled.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { viewModel.effectFlow.toList(effects) }

        // Submitting with the initial empty email sets the email field's error and saves nothing.
        viewModel.onSubmitClick()
        assertEquals(context.getString(R.string.invalid_email), viewModel.stateFlow.value.emailFieldState.error)
        // An address with nothing after the at sign is still rejected, and nothing is saved.
        viewModel.onEmailChanged("ana@")
        viewModel.onSubmitClick()
        assertEquals(emptyList<ProfileEditParams>(), saved)

        viewModel.onEmailChanged("ana@example.com")
        viewModel.onSurnameChanged("Reyes")
        // Saving needs both a valid email and the edited surname.
        viewModel.onSubmitClick()
        // Advances the main looper's clock by two seconds so that delayed work posted there runs
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The saved params combine the unchanged name and phone with the edited surname and email.
        // The middle name is an empty string, not null.
        assertEquals(listOf(ProfileEditParams(name = "Ana", surname = "Reyes", middlename = "", phone = "+639171234567", email = "ana@example.com")), saved)
        // Exactly one effect: the success message.
        assertEquals(listOf(ProfileEditViewModel.ViewEvent.ShowSuccessMessage(context.getString(R.string.profile_edit_success))), effects)
        assertEquals(true, viewModel.stateFlow.value.toolbarState.isSaveButtonVisible)
        // Cancelling the collector ends the toList coroutine before the view model is destroyed.
        collector.cancel()
        viewModel.destroy()
    }
}

/*
 * Tests the password step presenter on its own. Dynamic proxies stand in for services it must not
 * touch, a config fixes the minimum password length at six, and plain fakes record what the
 * presenter sends to the coordinator and the view. The test checks that the next button turns
 * active only at the minimum length and that each accepted edit is saved to the coordinator. It
 * also checks that a validation error from sign-up shows as the field error and disables the
 * button until the next edit clears it.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password

import android.os.Looper
import app.core.CoreTestApplication
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import io.reactivex.Completable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.ValidationException
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.AppClientConfig
import ru.mibetec.model.appconfig.server.local.AppServerConfig
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository
import survey.Survey
import validation.ValidationError

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class PasswordStepTest {

    /**
     * Builds a proxy of interface T whose every method throws, for dependencies the scenario must
     * never call. Proxy only accepts interfaces, so T must be one.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as T

    private object Config6 : AppConfigRepository {
        /**
         * The client config holds the minimum length as the string "6", and the presenter takes
         * its threshold from here.
         */
        override val clientConfig = AppClientConfig(Country.PH, mapOf("login_password_min_length" to "6"))
        override val serverConfig: AppServerConfig get() = throw UnsupportedOperationException()
        override fun getServerConfigSingle() = throw UnsupportedOperationException()
        override fun getServerConfigResource(): NetworkResource<AppServerConfig> = throw UnsupportedOperationException()
        override fun getClientConfigResource(): NetworkResource<AppClientConfig> = throw UnsupportedOperationException()
    }

    private class Registration : PasswordCoordinator {
        var password: String? = null
        override fun savePassword(password: String?) { this.password = password }
        override fun getUserProfile(): Survey? = null
        override fun setSurvey(survey: Survey?) {}
        override fun getLastName() = password
        /**
         * This throws AssertionError, so the rejected sign-up fails the test if it moves the flow
         * on.
         */
        override fun goNext() { throw AssertionError("a rejected password must not move on") }
    }

    private class Step : PasswordView {
        var fab: FabButtonState? = null
        var fieldError: String? = null
        override fun showErrorMessage(text: String) {}
        override fun showFieldError(errorText: String) { fieldError = errorText }
        override fun setPasswordText(text: String) {}
        override fun setPasswordVisible(visible: Boolean) {}
        /**
         * Clearing sets the recorded error back to null, which the last assertions rely on.
         */
        override fun clearError() { fieldError = null }
        override fun setFabState(buttonState: FabButtonState) { fab = buttonState }
    }

    @Test
    fun thePasswordStepNeedsTheMinimumLengthAndShowsTheServersFieldErrorUntilTheNextEdit() {
        val rejected = object : ValidationError { override val message = "Too easy to guess" }
        // Only signUpByPhone answers, with a Completable that fails with a ValidationException
        // holding one error. Any other method throws.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthProviderContract::class.java)) { _, method, _ ->
            if (method.name == "signUpByPhone") Completable.error(ValidationException(setOf(rejected))) else throw UnsupportedOperationException()
        } as AuthProviderContract
        val registration = Registration()
        // Sign-up asks for a survey only when remote config enables it; here it does not.
        val noSurvey = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FirebaseConfigProviderContract::class.java)) { _, method, _ ->
            if (method.name == "isSurveyEnabled") false else throw UnsupportedOperationException()
        } as FirebaseConfigProviderContract
        val presenter = PasswordPresenter(unused<LocalizedStrings>(), registration, auth, Config6, noSurvey, unused<SurveyRepository>())
        val step = Step()
        presenter.attachView(step)

        // Five characters, one below the minimum of six, keep the button inactive.
        presenter.onPasswordChanged("abcde")
        assertEquals(FabButtonState.INACTIVE, step.fab)
        // Six characters reach the minimum, so the button activates and the text is saved to the
        // coordinator.
        presenter.onPasswordChanged("abcdef")
        assertEquals(FabButtonState.ACTIVE, step.fab)
        assertEquals("abcdef", registration.password)

        presenter.onFabClicked()
        // The sign-up failure is delivered through the main looper, so the looper is idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Too easy to guess", step.fieldError)
        // After the rejection the button is inactive, even though the password is still six
        // characters long.
        assertEquals(FabButtonState.INACTIVE, step.fab)

        // Any edit, here to seven characters, clears the server's field error and enables the
        // button again.
        presenter.onPasswordChanged("abcdefg")
        assertEquals(null, step.fieldError)
        assertEquals(FabButtonState.ACTIVE, step.fab)
    }
}

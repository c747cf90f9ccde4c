/*
 * Maps each registration step to its screen, covering the survey, name, phone, phone confirmation
 * and password steps. Every method returns a new Screen and none share state, so the registration
 * flow decides the order of steps.
 */
package screenfactory

import com.zenberel.delivery.client.ui.registration.presentation.registration_step.name.NameFragmentProvider
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.password.PasswordScreen
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone.PhoneScreen
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.PhoneConfirmationScreen
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey.RegistrationSurveyFragmentFactory
import com.github.terrakok.cicerone.Screen

class RegistrationScreenFactory : com.zenberel.delivery.client.ui.registration.presentation.RegistrationScreenFactory {
    override fun createSurveyScreen(): Screen {
        return RegistrationSurveyFragmentFactory()
    }

    override fun createNameScreen(): Screen {
        return NameFragmentProvider()
    }

    override fun createPhoneConfirmationScreen(): Screen {
        return PhoneConfirmationScreen()
    }

    override fun createPasswordScreen(): Screen {
        return PasswordScreen()
    }

    /**
     * All three arguments are nullable and go to the phone screen unchanged. This factory fills in
     * no defaults for a null phone, title or subtitle.
     */
    override fun createPhoneScreen(
        initialPhone: String?,
        customTitle: String?,
        customSubtitle: String?
    ): Screen {
        return PhoneScreen(initialPhone, customTitle, customSubtitle)
    }
}

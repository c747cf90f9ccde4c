/*
 * Builds the three screens of the person password-restore flow. The phone prompt takes no input,
 * while the SMS code and new password screens each receive the phone string as given.
 */
package screenfactory

import com.zenberel.delivery.client.login_ui.restore.person.ScreenFactoryContract
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptScreen
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptFragmentFactory
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptScreen
import com.github.terrakok.cicerone.Screen

class RestorePersonFlowScreenFactory : ScreenFactoryContract {
    override fun createPasswordScreen(phone: String): Screen {
        return NewPasswordPromptScreen(phone)
    }

    /**
     * This is the same SMS code screen the account-deletion factory builds, here reached from the
     * restore flow.
     */
    override fun createSmsCodeScreen(phone: String): Screen {
        return SmsCodePromptScreen(phone)
    }

    override fun createPhoneScreen(): Screen {
        return PhonePromptFragmentFactory()
    }
}

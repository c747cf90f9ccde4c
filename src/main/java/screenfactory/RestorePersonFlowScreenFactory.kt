package screenfactory

import com.zenberel.delivery.client.login_ui.restore.person.ScreenFactoryContract
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptScreen
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptFragmentFactory
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptScreen
import t6.n_2

/**
 * The password and SMS code steps both take the phone. The phone step takes none.
 */
class RestorePersonFlowScreenFactory : ScreenFactoryContract {
    override fun createPasswordScreen(phone: String): n_2 {
        return NewPasswordPromptScreen(phone)
    }

    override fun createSmsCodeScreen(phone: String): n_2 {
        return SmsCodePromptScreen(phone)
    }

    override fun createPhoneScreen(): n_2 {
        return PhonePromptFragmentFactory()
    }
}

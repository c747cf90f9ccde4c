package screenfactory

import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptScreen
import t6.n_2

class AccountDeleteScreenFactory : screenfactory.AccountDeleteScreenFactory {
    /**
     * Account deletion reuses the SMS code prompt from person restore.
     */
    override fun createCodeScreen(phone: String): n_2 {
        return SmsCodePromptScreen(phone)
    }
}

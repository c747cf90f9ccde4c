/*
 * Supplies the account-deletion flow with its code-entry screen by handing the phone number
 * straight to the shared SMS code prompt.
 */
package screenfactory

import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodePromptScreen
import com.github.terrakok.cicerone.Screen

class AccountDeleteScreenFactory : com.zenberel.delivery.client.profile_ui.account_delete.ScreenFactory {
    override fun createCodeScreen(phone: String): Screen {
        return SmsCodePromptScreen(phone)
    }
}

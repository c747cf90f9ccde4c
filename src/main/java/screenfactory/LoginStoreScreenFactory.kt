/*
 * Gives the store login flow its restore-email prompt and hands the selection callback to the
 * screen unchanged, without calling it itself.
 */
package screenfactory

import com.zenberel.delivery.client.login_ui.restore.store.email.EmailPromptScreen
import com.zenberel.delivery.client.login_ui.store.ScreenFactoryContract

class LoginStoreScreenFactory : ScreenFactoryContract {
    override fun createRestoreEmailScreen(onEmailSelected: (String) -> Unit): EmailPromptScreen {
        return EmailPromptScreen(onEmailSelected)
    }
}

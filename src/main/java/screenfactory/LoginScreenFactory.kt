/*
 * Builds the login flow's single entry screen, a new LoginScreen on each call.
 */
package screenfactory

import com.zenberel.delivery.client.login_ui.LoginFlowScreenFactoryContract
import com.zenberel.delivery.client.login_ui.LoginScreen

class LoginScreenFactory : LoginFlowScreenFactoryContract {
    override fun createScreen(): LoginScreen {
        return LoginScreen()
    }
}

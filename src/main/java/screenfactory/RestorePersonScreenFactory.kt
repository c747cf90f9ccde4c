/*
 * Starts the person password-restore flow from login. The phone may be null, and the completion
 * callback is handed to the flow screen unchanged so that the screen can report the result.
 */
package screenfactory

import com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowScreen
import com.github.terrakok.cicerone.Screen

class RestorePersonScreenFactory : ScreenFactoryContract {
    override fun createRestorePasswordScreen(
        phone: String?,
        onComplete: (ScreenFactoryContract.RestorePasswordResult) -> Unit,
    ): Screen {
        return RestorePersonPasswordFlowScreen(phone, onComplete)
    }

}

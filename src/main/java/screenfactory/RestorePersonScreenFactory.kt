package screenfactory

import com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract
import com.zenberel.delivery.client.login_ui.restore.person.RestorePersonPasswordFlowScreen
import t6.n_2

class RestorePersonScreenFactory : ScreenFactoryContract {
    override fun createRestorePasswordScreen(
        phone: String?,
        onComplete: (ScreenFactoryContract.RestorePasswordResult) -> Unit,
    ): n_2 {
        // Phone may be null. onComplete goes to the flow screen unchanged.
        return RestorePersonPasswordFlowScreen(phone, onComplete)
    }

}

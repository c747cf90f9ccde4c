/*
 * Hosts the login flow. On a fresh start it puts LoginFlowFragment at the root of its fragment
 * stack in R.id.rootView, and it shows chat messages unless the client config hides them on
 * registration and login.
 */
package com.zenberel.delivery.client.login_ui

import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.FragmentStackActivity
import javax.inject.Inject
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.appconfig.AppConfigRepository

class LoginActivity : FragmentStackActivity() {
    override val containerId: Int = R.id.rootView

    /**
     * Set by injection; reading shouldShowChatMessages before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var appConfigProvider: AppConfigRepository

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // A non-null bundle means the fragment manager restores the stack itself, so adding the
        // root again would duplicate it.
        if (savedInstanceState == null) {
            replaceFragmentStack(LoginFlowFragment.newInstance(), animation = FragmentAnimation.NONE)
        }
    }

    override fun shouldShowChatMessages(): Boolean =
        !appConfigProvider.clientConfig.shouldHideIntercomMsgRegistrationAndLogin
}

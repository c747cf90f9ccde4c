/*
 * Hosts the registration flow in a fragment stack and returns its outcome to the caller as an
 * activity result. createIntent packs an optional phone, title and subtitle into extras, which
 * lazy properties read back and onCreate forwards to the first RegistrationFlowFragment. The flow
 * ends through finishCancelled or finishWithUserName, the latter putting the name under the
 * "user_name" extra with RESULT_OK.
 */
package com.zenberel.delivery.client.ui.registration.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.FragmentStackActivity
import javax.inject.Inject
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.appconfig.AppConfigRepository

class RegistrationActivity : FragmentStackActivity() {

    internal companion object Factory {

        fun createIntent(context: Context, initialPhone: String?, customTitle: String?, customSubtitle: String?): Intent {
            val intent = Intent(context, RegistrationActivity::class.java)
            intent.putExtra("initial_phone", initialPhone)
            intent.putExtra("custom_title", customTitle)
            intent.putExtra("custom_subtitle", customSubtitle)
            return intent
        }
    }

    @Inject
    lateinit var appConfigProvider: AppConfigRepository

    override val containerId: Int = R.id.rootView

    val initialPhone: String? by lazy { intent.getStringExtra("initial_phone") }
    val customTitle: String? by lazy { intent.getStringExtra("custom_title") }
    val customSubtitle: String? by lazy { intent.getStringExtra("custom_subtitle") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        // Only on a fresh start; after recreation the restored fragment stack is kept instead of
        // being replaced.
        if (savedInstanceState == null) {
            replaceFragmentStack(
                RegistrationFlowFragment.create(
                    initialPhone = this.initialPhone,
                    customTitle = this.customTitle,
                    customSubtitle = this.customSubtitle
                ), animation = FragmentAnimation.NONE)
        }
    }

    fun finishCancelled() {
        // An empty Intent is still returned, so the caller gets RESULT_CANCELED with no extras.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    fun finishWithUserName(userName: String) {
        val intent = Intent()
        intent.putExtra("user_name", userName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Chat messages show unless the client config asks to hide them during registration and login.
     */
    override fun shouldShowChatMessages(): Boolean = !appConfigProvider.clientConfig.shouldHideIntercomMsgRegistrationAndLogin
}

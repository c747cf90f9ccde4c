/*
 * Launcher activity that shows the splash and then hands off to whichever screen SplashPresenter
 * picks: a chat deep link, order composition, welcome, a target activity named in the launch
 * extras, or MainActivity. Every navigation method finishes the splash afterwards. The main and
 * target paths carry the launch URI and extras forward through copyLaunchData, together with the
 * onboarding-skip flag. The system splash stays up until the activity finishes, unless the launch
 * intent asks for the custom layout.
 */
package com.zenberel.delivery.client.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity
import com.zenberel.delivery.client.ui.welcome.WelcomeActivity
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyActivity
import ru.mibetec.client.ui.chat.ChatDelegate

class SplashActivity : BaseMoxyActivity<SplashPresenter>(), SplashView {

    @Inject
    lateinit var chat: ChatDelegate

    companion object {
        fun createIntent(context: Context, pushId: String?): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                // Clears any existing task so the splash starts as its root; a null pushId is
                // still stored under PUSH_ID.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("PUSH_ID", pushId)
            }
        }
    }

    override val presenter: SplashPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Copies the launching intent's data URI and extras onto the outgoing intent so deep-link
     * information survives the hop; missing parts are skipped.
     */
    private fun copyLaunchData(intent: Intent) {
        this.intent?.data?.let {
            intent.data = it
        }
        this.intent?.extras?.let {
            intent.putExtras(it)
        }
    }

    override fun openComposeOrder() {
        ComposeOrderActivity.startWithParams(this, ComposeOrderOrigin.NEW)
        finish()
    }

    override fun openTargetDestination(targetDestination: String, shouldSkipOnboarding: Boolean) {
        // The class name comes from the TARGET_DESTINATION extra. An unknown name, or a class that
        // is not a BaseActivity, throws, and the presenter then falls back to MainActivity.
        val targetDestinationClass = try {
            Class.forName(targetDestination).asSubclass(BaseActivity::class.java)
        } catch (e: Exception) {
            presenter.proceedToMain()
            return
        }
        val intent = Intent(this, targetDestinationClass)
        intent.putExtra("SHOULD_SKIP_ONBOARDING", shouldSkipOnboarding)
        copyLaunchData(intent)
        startActivity(intent)
        finish()
    }

    override fun openWelcome() {
        WelcomeActivity.start(this)
        finish()
    }

    override fun openMain(shouldSkipOnboarding: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("SHOULD_SKIP_ONBOARDING", shouldSkipOnboarding)
        copyLaunchData(intent)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Всегда отображаем SplashScreen пока программно не скажем иначе
        val splashScreen = installSplashScreen()
        // Missing extras or a missing flag default to the system splash; installSplashScreen has
        // to run before super.onCreate.
        val shouldUseDesignSplash = intent?.extras?.getBoolean("SHOULD_USE_CUSTOM_LAYOUT") ?: false
        if (!shouldUseDesignSplash) {
            splashScreen.setKeepOnScreenCondition(KeepOnScreenAlways)
        }
        super.onCreate(savedInstanceState)
        if (shouldUseDesignSplash) {
            setContentView(R.layout.splash_activity)
        }
    }

    private object KeepOnScreenAlways: SplashScreen.KeepOnScreenCondition {
        override fun shouldKeepOnScreen(): Boolean {
            return true
        }
    }

    override fun openChatDeepLink(path: String) {
        chat.handleChatDeepLink(path, this)
        finish()
    }
}

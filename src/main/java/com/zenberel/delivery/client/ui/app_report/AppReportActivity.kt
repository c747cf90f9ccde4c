/*
 * Hosts the app report flow in a fragment stack activity, with pushed fragments placed in the
 * rootView container. The companion start launches the activity. Chat messages are shown only
 * while the client config has chat support enabled.
 */
package com.zenberel.delivery.client.ui.app_report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.FragmentStackActivity
import javax.inject.Inject
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.ui.app_report.AppReportFlowFragment
import ru.mibetec.model.appconfig.AppConfigRepository

class AppReportActivity : FragmentStackActivity() {
    override val containerId: Int = R.id.rootView

    companion object {
        /**
         * Starts the activity itself and also returns the Intent it used, so callers must not
         * start that Intent a second time.
         */
        fun start(context: Context): Intent {
            val intent = Intent(context, AppReportActivity::class.java)
            context.startActivity(intent)
            return intent
        }
    }

    @Inject lateinit var appConfigProvider: AppConfigRepository
    override fun shouldShowChatMessages(): Boolean {
        return appConfigProvider.clientConfig.isChatSupportEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_app_report)

        // The flow fragment is pushed only on first creation; after recreation the fragment
        // manager restores the existing fragments, so pushing again would add a second copy.
        if (savedInstanceState == null) {
            pushFragment(AppReportFlowFragment.create(), animation = FragmentAnimation.NONE)
        }
    }
}

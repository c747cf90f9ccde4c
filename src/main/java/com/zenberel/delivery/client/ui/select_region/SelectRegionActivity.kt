/*
 * Hosts the region selection screen. start() puts two boolean flags into the intent, and the
 * activity reads them lazily. On first creation only, it adds a SelectRegionFragment that carries
 * the same flags into the rootView container.
 */
package com.zenberel.delivery.client.ui.select_region

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.RoutingActivity
import ph.speedy.express.delivery.client.R

class SelectRegionActivity : RoutingActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, shouldBlockNavigationBack: Boolean, shouldSkipOnboarding: Boolean) {
            val intent = Intent(context, SelectRegionActivity::class.java).apply {
                putExtra("should_block_navigation_back", shouldBlockNavigationBack)
                putExtra("should_skip_onboarding", shouldSkipOnboarding)
            }
            context.startActivity(intent)
        }
    }

    private val shouldBlockNavigationBack by lazy {
        // An activity started without these extras falls back to false, so the back button is
        // shown and onboarding is not skipped.
        intent.getBooleanExtra("should_block_navigation_back", false)
    }

    private val shouldSkipOnboarding by lazy {
        intent.getBooleanExtra("should_skip_onboarding", false)
    }

    override val containerId: Int = R.id.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_region)

        // After recreation, the fragment manager restores the fragment that was already added.
        // Adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(SelectRegionFragment.newInstance(shouldBlockNavigationBack, shouldSkipOnboarding))
        }
    }
}

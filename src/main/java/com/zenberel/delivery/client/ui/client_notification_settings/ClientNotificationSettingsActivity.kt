/*
 * Opens the client notification settings screen: start launches this activity, and onCreate sets
 * its layout and shows ClientNotificationSettingsFragment in the container given by containerId.
 */
package com.zenberel.delivery.client.ui.client_notification_settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.FragmentStackActivity
import ph.speedy.express.delivery.client.R

class ClientNotificationSettingsActivity : FragmentStackActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ClientNotificationSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val rootViewId = R.id.rootView

    override val containerId: Int = rootViewId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.client_notification_settings_activity)

        // Only on first creation; after recreation the fragment manager restores the shown
        // fragment itself, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            replaceFragmentStack(ClientNotificationSettingsFragment.newInstance(), animation = FragmentAnimation.NONE)
        }
    }
}

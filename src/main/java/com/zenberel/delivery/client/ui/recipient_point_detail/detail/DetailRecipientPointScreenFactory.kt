/*
 * Cicerone screen that builds the detail fragment, passing on whether it runs in fullscreen mode.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class DetailRecipientPointScreenFactory(private val fullScreenMode: Boolean) : FragmentScreen {

    /**
     * Fixed, so fullscreen and normal instances share one key.
     */
    override val screenKey: String = "order_details"

    override fun createFragment(factory: FragmentFactory): DetailRecipientPointFragment {
        return DetailRecipientPointFragment.newInstance(fullScreenMode)
    }
}

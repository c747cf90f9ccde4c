package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import androidx.fragment.app.FragmentFactory
import navigation.FragmentScreen

/**
 * Every fragment this factory creates gets the same mode flag.
 */
class DetailRecipientPointScreenFactory(private val fullScreenMode: Boolean) : FragmentScreen {

    /**
     * The same constant for both modes.
     */
    override val key: String = "order_details"

    override fun createFragment(factory: FragmentFactory): DetailRecipientPointFragment {
        return DetailRecipientPointFragment.newInstance(fullScreenMode)
    }
}

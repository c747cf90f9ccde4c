package com.zenberel.delivery.client.ui.recipient_point_detail.map

import androidx.fragment.app.FragmentFactory
import navigation.d_2

/**
 * Each call returns a new fragment from newInstance without using the given FragmentFactory.
 */
class DetailRecipientPointMapFlowFactory :
    d_2 {

    override fun a(factory: FragmentFactory): DetailRecipientPointMapFlowFragment =
        DetailRecipientPointMapFlowFragment.newInstance()
}

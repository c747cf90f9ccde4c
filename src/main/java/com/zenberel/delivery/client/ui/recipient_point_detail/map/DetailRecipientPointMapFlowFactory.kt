/*
 * Cicerone screen that builds the map flow fragment; the FragmentFactory argument is not used, and
 * newInstance is called directly.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class DetailRecipientPointMapFlowFactory :
    FragmentScreen {

    override fun createFragment(factory: FragmentFactory): DetailRecipientPointMapFlowFragment =
        DetailRecipientPointMapFlowFragment.newInstance()
}

/*
 * Opens the legend as a wrap-height bottom panel flow with a drag indicator, whose root screen is
 * a new legend fragment.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.legend

import androidx.fragment.app.FragmentFactory
import ru.mibetec.base.ui.base.FragmentHost
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

class DetailRecipientPointLegendScreen : FragmentHost {
    override fun createFragment(factory: FragmentFactory): TrivialBottomPanelFlowFragment {
        // The empty onDismissed lambda means dismissing the panel triggers nothing beyond the
        // panel's own handling.
        return TrivialBottomPanelFlowFragment.create(
            createRootScreen = {
                FragmentScreen.invoke {
                    DetailRecipientPointLegendFragment.createFragment()
                }
            },
            heightMode = TrivialBottomPanelFlowFragment.HeightMode.WRAP,
            onDismissed = { },
            showDragIndicator = true,
        )
    }
}

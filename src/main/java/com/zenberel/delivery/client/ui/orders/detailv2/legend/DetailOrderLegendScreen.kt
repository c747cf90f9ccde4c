/*
 * Navigation target that opens the legend fragment as the root of a bottom panel sized to its
 * content, with nothing done on dismiss.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.legend

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.mibetec.base.ui.base.FragmentHost
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment

class DetailOrderLegendScreen : FragmentHost {

  override fun createFragment(factory: FragmentFactory) = TrivialBottomPanelFlowFragment.create(
    createRootScreen = {
      FragmentScreen {
        DetailOrderLegendV2Fragment.newInstance()
      }
    },
    onDismissed = {},
    heightMode = TrivialBottomPanelFlowFragment.HeightMode.WRAP,
    true
  )
}

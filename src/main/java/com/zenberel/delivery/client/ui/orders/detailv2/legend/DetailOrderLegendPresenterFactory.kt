/*
 * Builds the legend presenter by walking up the fragment's parent chain until a parent's Moxy
 * presenter implements OrderLegendListener. That presenter becomes the legend's coordinator.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.legend

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Router
import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.model.vehicle_type.VehicleTypesRepository

class DetailOrderLegendPresenterFactory : PresenterFactory<DetailOrderLegendV2Fragment>() {

  fun createPresenter(
    fragment: DetailOrderLegendV2Fragment,
    strings: LocalizedStrings,
    vehicleTypesProvider: VehicleTypesRepository,
    router: Router,
  ): DetailOrderLegendV2Presenter {

    var parentFragment: Fragment? = fragment.parentFragment
    while (parentFragment != null) {
      // Only parents derived from BaseMoxyFragment or BaseMoxyBottomPanelFlowFragment are checked.
      // Any other parent gives null here, and the walk moves on upward.
      val navigationCoordinator =
        (parentFragment as? BaseMoxyFragment<*>)?.presenter
          ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter

      // The nearest matching ancestor wins, even if higher ones also implement the listener.
      if (navigationCoordinator is OrderLegendListener) {
        return DetailOrderLegendV2Presenter(
          router = router,
          strings = strings,
          coordinator = navigationCoordinator,
          vehicleTypesProvider = vehicleTypesProvider
        )
      }

      parentFragment = parentFragment.parentFragment
    }

    // Reached when no ancestor qualifies, including a fragment with no parent at all. The legend
    // fragment must therefore sit inside such a hierarchy before its presenter is created.
    throw IllegalStateException(
      "Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${OrderLegendListener::class.simpleName}"
    )
  }
}

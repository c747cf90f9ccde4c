/*
 * Fills the legend view once, on first attach. It sends marker items built from the coordinator's
 * current order, then the description, title and point title strings. Closing exits the router.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.legend

import com.github.terrakok.cicerone.Router
import com.zenberel.delivery.client.ui.orders.detailv2.map.DetailOrderMapV2MarkerFactory
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.vehicle_type.VehicleTypesRepository

class DetailOrderLegendV2Presenter(
  private val router: Router,
  private val strings: LocalizedStrings,
  private val coordinator: OrderLegendListener,
  vehicleTypesProvider: VehicleTypesRepository,
) : BaseMoxyPresenter<DetailOrderLegendView>() {

  /**
   * Read through on every access, so it is whatever the coordinator holds at that moment, not a
   * value captured at construction.
   */
  private val order: Order
    get() = coordinator.order

  /**
   * vehicleTypesProvider is used only to build this factory and is not kept as a field.
   */
  private val viewItemsMapper: DetailOrderMapV2MarkerFactory =
    DetailOrderMapV2MarkerFactory(vehicleTypesProvider, strings)

  /**
   * Runs only for the first attached view. The AddToEndSingle view state replays these commands to
   * later views, so the markers are not rebuilt when the order changes afterwards.
   */
  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    viewState.showMarkers(viewItemsMapper.createLegendMarkers(order))

    viewState.showDescription(strings.getString(R.string.order_tracking_map_legend_descr))
    viewState.showTitle(strings.getString(R.string.order_tracking_map_legend_title))
    viewState.showPointTitle(strings.getString(R.string.order_tracking_map_legend_point_title))
  }

  fun onCloseClicked() {
    router.exit()
  }
}

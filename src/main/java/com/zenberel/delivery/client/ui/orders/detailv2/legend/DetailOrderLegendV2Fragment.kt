/*
 * Shows the map legend: a title, two hint texts and a list of marker items, all pushed by the
 * presenter through DetailOrderLegendView. The close button forwards to the presenter, which exits
 * the router. The adapter and marker mapper live as fragment fields, while the bindings follow the
 * view lifecycle.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.legend

import adapter.MapLegendAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.ui.binding.MapLegendBinding
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import com.zenberel.delivery.client.ui.orders.utils.MarkerOptionsV2Mapper
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding

class DetailOrderLegendV2Fragment : BaseMoxyFragment<DetailOrderLegendV2Presenter>(), DetailOrderLegendView {

  companion object Factory {

    fun newInstance(): DetailOrderLegendV2Fragment {
      return DetailOrderLegendV2Fragment()
    }
  }

  /**
   * Created through presenterProvider on first access; moxyPresenter keeps the same instance
   * across fragment recreation.
   */
  override val presenter: DetailOrderLegendV2Presenter by moxyPresenter { presenterProvider.get() }

  /**
   * This is a fragment field rather than a view field, so it survives view recreation and is
   * reattached to the new recycler in showMarkers.
   */
  private var adapter: ListDelegationAdapter<List<AdapterItem>>? = null
  private val binding by viewBinding(MapLegendBinding::inflate)
  private var markerMapper: MarkerOptionsV2Mapper? = null
  private val orderId: Long by lazy { requireArguments().getLong("orderId") }
  private val firstPointId: Long by lazy { requireArguments().getLong("firstPointId") }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Created here because it needs resources. Until this runs, markerMapper stays null and
    // showMarkers leaves the list items unchanged.
    markerMapper = MarkerOptionsV2Mapper(resources)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Closing is left to the presenter, which calls router.exit.
    binding.closeLegendButton.setOnClickListener { presenter.onCloseClicked() }
  }

  override fun showDescription(hint: String) {
    binding.legendHint.text = hint
  }

  override fun showMarkers(viewItemList: List<MarkerViewItem>) {
    // The adapter is created on the first marker list only and attached to each new recycler.
    // Later calls just replace its items.
    if (adapter == null) {
      // The cast is unchecked; it only widens the type so the adapter fits the generic AdapterItem
      // list field.
      adapter = MapLegendAdapter() as ListDelegationAdapter<List<AdapterItem>>
    }
    if (binding.legendRecycler.adapter !== adapter) {
      binding.legendRecycler.adapter = adapter
    }
    // Each call replaces the whole item list with items built from the given markers; an empty
    // input gives an empty legend.
    markerMapper?.let { mapper ->
      adapter?.items = mapper.createLegendItems(viewItemList)
    }
  }

  override fun showTitle(title: String) {
    binding.legendHintTitle.text = title
  }

  override fun showPointTitle(hint: String) {
    binding.legendPointsHintTitle.text = hint
  }
}

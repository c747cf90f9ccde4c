/*
 * Renders the map legend: a title, a point title, a description and a list of marker items, all
 * pushed in by the Moxy presenter through the view interface. A mapper built from the fragment's
 * resources turns marker items into adapter items, and the close button hands control back to the
 * presenter. View-bound objects are rebuilt for each view, so a recreated view gets fresh ones.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.legend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RecipientPointLegendBinding
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import com.zenberel.delivery.client.ui.orders.utils.MarkerOptionsV2Mapper
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.base.ui.adapter.AdapterItem
import adapter.MapLegendAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class DetailRecipientPointLegendFragment :
    BaseMoxyFragment<DetailRecipientPointLegendPresenter>(), DetailRecipientPointLegendView  {

    companion object {
        fun createFragment(): DetailRecipientPointLegendFragment {
            return DetailRecipientPointLegendFragment()
        }
    }

    /**
     * Moxy's delegate keeps the presenter across view recreation, and the lambda supplies it only
     * when Moxy has none stored.
     */
    override val presenter: DetailRecipientPointLegendPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding by viewBinding(RecipientPointLegendBinding::inflate)
    private var markersAdapter: ListDelegationAdapter<List<AdapterItem>>? = null
    private var markerOptionsMapper: MarkerOptionsV2Mapper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is created here rather than at construction because resources need an attached
        // context, and each new view gets a fresh mapper.
        markerOptionsMapper = MarkerOptionsV2Mapper(resources)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeLegendButton.setOnClickListener { presenter.onCloseClicked() }
    }

    override fun onDestroyView() {
        // The adapter is dropped with the view, so the next showMarkers builds a new adapter and
        // attaches it to the new RecyclerView.
        markersAdapter = null
        super.onDestroyView()
    }

    override fun showDescription(text: String) {
        binding.legendHint.text = text
    }

    override fun showMarkers(viewItemList: List<MarkerViewItem>) {
        // The adapter is built on the first call for each view and reused, so later calls only
        // submit a new item list.
        if (markersAdapter == null) {
            // Unchecked cast so the adapter can be held through the generic ListDelegationAdapter type.
            markersAdapter = MapLegendAdapter() as ListDelegationAdapter<List<AdapterItem>>
            binding.legendRecycler.adapter = markersAdapter
        }

        // If the mapper does not exist yet, no items are submitted.
        markerOptionsMapper?.let {
            markersAdapter?.items = it.createLegendItems(viewItemList)
        }
    }

    override fun showTitle(title: String) {
        binding.legendPointsHintTitle.text = title
    }

    override fun showPointTitle(text: String) {
        binding.legendHintTitle.text = text
    }

}

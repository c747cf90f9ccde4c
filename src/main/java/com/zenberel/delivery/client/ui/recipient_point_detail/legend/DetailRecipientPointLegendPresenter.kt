/*
 * Fills the legend view once, on first attach, with marker items from MarkerItemsFactory and three
 * localized strings, and closes the legend through the router.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.legend

import com.zenberel.delivery.client.ui.recipient_point_detail.map.MarkerItemsFactory
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import com.github.terrakok.cicerone.Router
import app.localization.LocalizedStrings

class DetailRecipientPointLegendPresenter(
    private val router: Router,
    private val strings: LocalizedStrings,
    private val coordinator: DetailRecipientPointLegendCoordinator,
) : BaseMoxyPresenter<DetailRecipientPointLegendView>() {

    private val markerItemsFactory = MarkerItemsFactory(strings)

    /**
     * These run in onFirstViewAttach and use AddToEndSingle commands, so the values are set once
     * per presenter and replayed to recreated views.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showMarkers(markerItemsFactory.createLegendItems())
        viewState.showDescription(strings.getString(R.string.order_tracking_map_legend_descr))
        viewState.showTitle(strings.getString(R.string.order_tracking_map_legend_title))
        viewState.showPointTitle(strings.getString(R.string.order_tracking_map_legend_point_title))
    }


    /**
     * exit leaves the current screen in the router's chain.
     */
    fun onCloseClicked() {
        router.exit()
    }
}

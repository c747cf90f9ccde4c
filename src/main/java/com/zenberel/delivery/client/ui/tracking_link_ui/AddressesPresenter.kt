/*
 * Drives the address sheet: on first attach it sends title, subtitle and items, then turns clicks
 * and panel changes into view commands.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui

import app.localization.LocalizedStrings
import moxy.InjectViewState
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.mvp.BaseMvpPresenter

@InjectViewState
class AddressesPresenter(
    private val strings: LocalizedStrings,
    private val addresses: List<Pair<Int, String>>
) : BaseMvpPresenter<AddressesView>() {

    private var listener: TrackingLinkListener? = null

    override fun onFirstViewAttach() {
        viewState.setTitle(strings.getString(R.string.tracking_link_addresses_title))
        viewState.setSubtitle(strings.getString(R.string.tracking_link_addresses_text))
        // Each pair becomes an AddressItem, first as number and second as address.
        viewState.showAddresses(addresses.map { AddressItem(it.first, it.second) })
    }

    fun setListener(listener: TrackingLinkListener) {
        this.listener = listener
    }

    /**
     * The index is the adapter position, not the item's number; with no listener the click only
     * expands.
     */
    fun onAddressClicked(index: Int) {
        listener?.onAddressSelected(index)
        viewState.expand()
    }

    fun onPanelCollapsed() {
        viewState.close()
    }

    fun onCloseClicked() {
        viewState.expand()
    }
}

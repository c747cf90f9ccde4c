/*
 * Declares the commands the address-reordering screen can receive, plus the parcelable Parameters
 * that carries the starting address order. Each command replays only its latest call to a
 * re-attached view, except those marked to run once.
 */
package com.zenberel.delivery.client.rearrange_address_ui

import android.os.Parcelable
import com.zenberel.delivery.client.rearrange_address_ui.list.RearrangeAddressItem
import kotlinx.parcelize.Parcelize
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface RearrangeAddressView : MvpView {
    fun showAddresses(addresses: List<RearrangeAddressItem>)
    fun setTitle(title: String)
    /**
     * Delivered a single time, so a recreated view does not reopen the dialog.
     */
    @OneExecution
    fun showConfirmation(title: String, confirmButtonText: String, cancelButtonText: String)
    @OneExecution
    fun closeScreen()
    fun showError(message: String?)

    @Parcelize
    data class Parameters(
        val originalOrderedAddresses: ArrayList<Address>
    ) : Parcelable {

        @Parcelize
        data class Address(
            val originalIndex: Int,
            val index: Int,
            val address: String
        ) : Parcelable
    }
}

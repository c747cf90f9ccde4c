/*
 * Lists the commands the address presenter sends to its Moxy view. Under the interface-level
 * AddToEndSingle strategy, showViewModel and showLoading stay in the view state and are replayed
 * to a view that reattaches. Only the latest call of each is kept. Every other method is
 * OneExecution: it reaches the view once, if one is attached, and is not replayed after
 * recreation.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address

import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerFragment
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionParameters

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import org.joda.time.LocalDateTime

import ru.mibetec.base.utils.BottomPanelSelectionDialog

@AddToEndSingle
interface ComposeOrderAddressView : MvpView {
    fun showViewModel(viewModel: ComposeOrderAddressViewModel)
    fun showLoading()
    @OneExecution
    fun showContent()
    @OneExecution
    fun showEmptyState()
    @OneExecution
    fun showError(message: String?, isWarning: Boolean = false)
    @OneExecution
    fun showMessage(message: String)
    @OneExecution
    fun showAddressSelection(parameters: AddressSelectionParameters)
    @OneExecution
    fun showTimePicker(parameters: TimePickerFragment.Parameters)
    @OneExecution
    fun showSameDayTimePicker(parameters: SameDayTimePickerFragment.Parameters)
    @OneExecution
    fun hideError()
    @OneExecution
    fun clearAddressField()
    @OneExecution
    fun closeScreen()
    @OneExecution
    fun showHint(hint: String?)
    @OneExecution
    fun clearFocus()
    @OneExecution
    fun hideKeyboard()

    /**
     * Either end of the interval may be null, so the view has to handle a missing bound.
     */
    @OneExecution
    fun showTimeInterval(from: LocalDateTime?, to: LocalDateTime?)

    @OneExecution
    fun showAddressDetails(addressString: String, fromPoint: String, apartment: String)
    @OneExecution
    fun showSelectionDialog(title: String, items: List<BottomPanelSelectionDialog.Item>)

    @OneExecution
    fun hideProgress()

}

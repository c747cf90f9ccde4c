/*
 * Presenter of a switch block. It turns form data and settings into a title and a checked flag for
 * the view. It also maps the user's toggle to the form change that matches the block's type. The
 * strings and the currency provider are used only to build the title.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings

class ComposeOrderSwitchPresenter(
    form: ComposeOrderForm,
    private val block: ComposeOrderBlock.Switch,
    private val strings: LocalizedStrings,
    private val currencyFormatProvider: CurrencyFormatProvider
) : MvpComposeOrderBlockPresenter<ComposeOrderSwitchView, ComposeOrderSwitchViewModel>(form) {

    /**
     * All the work is delegated to ComposeOrderSwitchViewModel.create. The calculation argument is
     * not used.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderSwitchViewModel {
        return ComposeOrderSwitchViewModel.create(
            type = block.type,
            data = data,
            settings = settings,
            strings = strings,
            currencyFormatProvider = currencyFormatProvider
        )
    }

    override fun bindViewModel(viewModel: ComposeOrderSwitchViewModel) {
        viewState.setTitle(viewModel.title)
        viewState.setChecked(viewModel.isChecked)
    }

    /**
     * This is called from the switch listener, including when setChecked changes the switch. In
     * that case the form change methods may receive a value that already matches the form's data.
     */
    fun onSwitchChanged(checked: Boolean) {
        when (block.type) {
            ComposeOrderBlock.Switch.Type.SMS_NOTIFICATION -> {
                form.changeSmsNotification(checked)
            }
            ComposeOrderBlock.Switch.Type.RECIPIENTS_SMS_NOTIFICATIONS -> {
                form.changeRecipientsSmsNotification(checked)
            }
            // Door to door is the only type that also records the choice in the form's analytics.
            // It does so before changing the form.
            ComposeOrderBlock.Switch.Type.DOOR_TO_DOOR -> {
                form.analytics.setDoorToDoor(checked)
                form.changeDoorToDoor(checked)
            }
            ComposeOrderBlock.Switch.Type.MOTOBOX -> {
                form.changeMotoboxRequired(checked)
            }
            ComposeOrderBlock.Switch.Type.LOADING -> {
                form.changeLoadingRequired(checked)
            }
            ComposeOrderBlock.Switch.Type.THERMOBOX -> {
                form.changeThermoboxRequired(checked)
            }
        }
    }


}

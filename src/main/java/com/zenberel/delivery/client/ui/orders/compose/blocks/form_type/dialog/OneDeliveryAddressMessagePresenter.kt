/*
 * Fills the message dialog with localized title, text and button strings once, on the first view
 * attach. It turns both the button click and the panel leaving its expanded state into the same
 * close command.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.mvp.BaseMvpPresenter

class OneDeliveryAddressMessagePresenter(
    private val strings: LocalizedStrings
) : BaseMvpPresenter<OneDeliveryAddressMessageView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setTitle(strings.getString(R.string.order_form_one_delivery_address_message_title))
        viewState.setMessage(strings.getString(R.string.order_form_one_delivery_address_message_text))
        viewState.setButtonText(strings.getString(R.string.order_form_one_delivery_address_message_button))
    }

    fun onCloseButtonClicked() {
        viewState.close()
    }

    fun onPanelHidden() {
        viewState.close()
    }
}

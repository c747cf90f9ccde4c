package com.zenberel.delivery.client.ui.orders.compose.blocks.add_address

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Интерфейс Блока "Кнопка добавления новой точки"
 */
@AddToEndSingle
interface ComposeOrderAddAddressView : MvpView {
    /**
     * With AddToEndSingle only the latest text is kept and replayed to a re-attached view.
     */
    fun setButtonText(text: String)
}

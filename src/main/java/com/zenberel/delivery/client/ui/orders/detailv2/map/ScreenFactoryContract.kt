package com.zenberel.delivery.client.ui.orders.detailv2.map

import t6.n_2

interface ScreenFactoryContract {
    /**
     * The result is handed unchanged to DetailOrderMapV2FlowPresenter by
     * DetailOrderMapV2PresenterFactory.
     */
    fun getScreenFactory(): n_2
}

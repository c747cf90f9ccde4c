package com.zenberel.delivery.client.ui.select_region

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SelectRegionView : MvpView {
    fun showRegions(regions: List<RegionViewModel>)
    fun showSelectedRegion(position: Int)
    fun setTitle(title: String)
    fun closeScreen()

    @OneExecution
    fun navigateBack()

    @OneExecution
    fun showLoading()

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun hideLoading()

    fun showError(message: String)
}

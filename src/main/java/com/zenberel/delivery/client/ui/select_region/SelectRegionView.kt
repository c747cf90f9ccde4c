/*
 * Moxy view contract for the region-selection screen. By default the view state keeps the latest
 * call of each command and replays it to a re-attached view, while navigation, errors and closing
 * run once and are not replayed.
 */
package com.zenberel.delivery.client.ui.select_region

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface SelectRegionView : MvpView {
    fun showRegions(regions: List<RegionViewModel>)
    fun showSelectedRegion(position: Int)
    fun setTitle(title: String)
    fun openCountrySelection()

    @OneExecution
    fun openOnboardingSurvey()

    @OneExecution
    fun openOnboarding()

    @OneExecution
    fun showError(message: String)

    @OneExecution
    fun closeScreen()

    fun setCountryName(text: String)
}

/*
 * Defines the commands the same-day picker presenter sends to its screen: lists, selection,
 * scrolling, loading, empty, error and retry states, title, button and labels.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day

import datepicker.AvailableDate
import delivery.interval.QuaneDexViewItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Under Moxy's AddToEndSingle, a new call to a method replaces its earlier queued call, so a
 * reattached view replays only the latest state for each method.
 */
@AddToEndSingle
interface SameDayTimePickerView : MvpView {

    fun showSameDayIntervals(sameDayIntervals: List<AvailableDate>)

    fun closeScreen()

    fun showIntervals(intervals: List<QuaneDexViewItem>)

    fun selectInterval(index: Int)

    fun scrollToInterval(index: Int)

    fun showError(message: String)

    fun hideEmptyState()

    fun showRetry()

    fun showEmptyState()

    fun showTitle(title: String)

    fun setButtonEnabled(enabled: Boolean)

    fun setProgressVisible(visible: Boolean)

    fun hideProgress()

    fun showIntervalLabels(
        soon: String,
        today: String,
        tomorrow: String
    )
}

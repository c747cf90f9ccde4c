/*
 * Declares the commands a time picker presenter sends to its screen: slot lists and selected
 * positions for the date, start and end columns, errors, hints, titles, progress and the
 * next-button state.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

import picker.TimeSlot

/**
 * Under this Moxy strategy, each command replaces its earlier call in the view state and is
 * replayed when a view reattaches.
 */
@AddToEndSingle
interface TimePickerView : MvpView {
    fun setTimeSlots(
        dates: List<TimeSlot>?,
        startTimes: List<TimeSlot>?,
        endTimes: List<TimeSlot>?,
    )
    fun setSelectedPositions(
        dateSelectedPosition: Int?,
        startSelectedPosition: Int?,
        finishSelectedPosition: Int?,
    )
    fun showEmptyState()
    fun clearSelection()
    fun setNextEnabled(enabled: Boolean)

    fun setProgressVisible(visible: Boolean)
    fun setSubtitle(value: String)
    fun setTitle(value: String)
    fun showHint(value: String)
    fun showDateError(value: String)
    fun showStartError(value: String)
    fun showFinishError(value: String)
}

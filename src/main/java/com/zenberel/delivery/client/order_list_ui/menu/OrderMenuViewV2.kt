/*
 * Commands the presenter sends to the order menu. AddToEndSingle keeps only the latest call of
 * each command and replays it to a view that reattaches.
 */
package com.zenberel.delivery.client.order_list_ui.menu

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface OrderMenuViewV2: MvpView {

	enum class Action {
        DETAILS, EDIT, REPEAT, CALL_COURIER, CANCEL
    }

	fun hideCallCourierButton()
	fun hideCancelButton()
	fun hideDetailsButton()
	fun hideEditButton()
	fun hideRepeatButton()

	fun setCallCourierText(text: String)
	fun setCancelText(text: String)
	fun setDetailsText(text: String)
	fun setEditText(text: String)
	fun setRepeatText(text: String)

	fun collapsePanel()
	fun close()
}

/*
 * Moxy view for the fullscreen flow that only shows errors; the latest one is replayed on
 * reattach.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface FullscreenDetailRecipientPointView: MvpView {
    fun showError(message: String)
}

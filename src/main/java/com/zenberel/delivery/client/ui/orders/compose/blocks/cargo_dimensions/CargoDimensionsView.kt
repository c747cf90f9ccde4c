/*
 * Commands to show cargo dimensions, their hint, and an error where null means no error.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface CargoDimensionsView : MvpView {

    fun setCargoDimensions(cargoDimensions: CharSequence)

    fun setHint(text: String)

    fun setCargoDimensionsError(error: CharSequence?)

}

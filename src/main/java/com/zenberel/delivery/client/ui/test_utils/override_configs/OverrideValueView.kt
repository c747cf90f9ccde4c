/*
 * Each command uses AddToEndSingle, so only its latest call is kept and replayed to a reattached
 * view.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface OverrideValueView : MvpView {

    fun showTypeNotSupported(typeName: String)

    fun sendResult()

    fun applyStringMode(fieldKey: String, fieldValue: String)

    fun applyBooleanMode(fieldKey: String, fieldValue: Boolean)
}

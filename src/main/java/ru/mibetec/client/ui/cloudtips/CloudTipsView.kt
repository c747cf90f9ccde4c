/*
 * Commands for the tip screen; AddToEndSingle keeps only the latest call of each.
 */
package ru.mibetec.client.ui.cloudtips

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface CloudTipsView : MvpView {
    fun loadUrl(url: String)
    fun showLoading()
    fun hideLoading()
    fun showError(text: String)
}

/*
 * Moxy view contract for the insurance block: templates, title, optional subtitle, description
 * text, and showing or hiding loading.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Only the latest call of each command is kept and replayed to a reattached view.
 */
@AddToEndSingle
interface ComposeOrderInsuranceView : MvpView {
    fun showTemplates(templates: List<InsuranceTemplateViewItem>)
    fun showTitle(title: String)
    fun showSubtitle(subtitle: String?)
    fun showDescription(text: CharSequence)
    fun hideLoading()
    fun showLoading()
}

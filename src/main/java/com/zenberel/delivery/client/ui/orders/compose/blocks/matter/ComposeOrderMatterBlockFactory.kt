/*
 * Builds the presenter for the order form's matter block, giving it the form, a
 * MatterSuggestionRepository created from the localized strings, and those same strings for its
 * view model.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.matter

import app.localization.LocalizedStrings
import suggestions.MatterSuggestionRepository
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider

class ComposeOrderMatterBlockFactory : ComposeOrderFormProvider<ComposeOrderMatterFragment>() {

    fun createPresenter(form: ComposeOrderForm, strings: LocalizedStrings) =
        ComposeOrderMatterPresenter(form, MatterSuggestionRepository(strings), strings)
}

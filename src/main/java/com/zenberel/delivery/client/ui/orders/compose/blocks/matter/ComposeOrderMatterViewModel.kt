/*
 * Holds the text, error and hint shown in the matter block, all derived from form data and the
 * last calculation.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.matter

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import ph.speedy.express.delivery.client.R

data class ComposeOrderMatterViewModel(
    val matter: String,
    val matterError: String?,
    val matterHint: String
) : ComposeOrderBlockViewModel {

    /**
     * A null matter becomes an empty string. The error appears only after the user has changed the
     * matter and a calculation reports a MATTER error. At most three codes are joined, so codes A,
     * B, C, D give "msgA, msgB, msgC, ...".
     */
    constructor(
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?,
        strings: LocalizedStrings
    ) : this(
        data.matter.orEmpty(),
        calculation?.takeIf { data.isMatterChangedByUser }
            ?.findParameterError(OrderParameter.MATTER)?.rawCodes
            ?.joinToString(limit = 3) { strings.parameterErrorMessage(it) },
        strings.getString(R.string.order_form_matter_hint)
    )
}

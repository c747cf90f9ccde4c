/*
 * Holds the form-type items shown in the block. The secondary constructor builds them from
 * settings.syveVia in two steps: a filter, then a map to FormTypeViewItem. Item order follows the
 * settings list, and the item marked selected is the one whose type equals data.formType.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.items.form_type.FormTypeViewItem
import currency.CurrencyFormatProvider
import icons.TariffIconMapper
import money.Money
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.tariff_details.local.SyveVia

/**
 * View model of compose order create form block: form types
 *
 * @property items view items that represent the available order form types
 */
data class ComposeOrderFormTypeViewModel(
    val items: List<FormTypeViewItem>
) : ComposeOrderBlockViewModel {

    /**
     * The filter drops HIDE entries. STANDARD needs isStandardFormEnabled and ASAP needs
     * isAsapFormEnabled. While editing, only entries of the order's current type remain; for
     * example, editing a SAME_DAY order with visible ASAP and SAME_DAY entries keeps just
     * SAME_DAY.
     */
    constructor(
        strings: LocalizedStrings,
        settings: ComposeOrderSettings,
        currencyFormatProvider: CurrencyFormatProvider,
        data: ComposeOrderData,
        isSyveViaEnabled: Boolean,
        isEditing: Boolean,
        payment: Money?
    ) : this(
        settings.syveVia
            .filter { syveVia ->
                syveVia.availability != SyveVia.Availability.HIDE &&
                    (syveVia.formType != OrderFormType.STANDARD || settings.isStandardFormEnabled) &&
                    (syveVia.formType != OrderFormType.ASAP || settings.isAsapFormEnabled) &&
                    (!isEditing || data.formType == syveVia.formType)
            }
            .map {
                // A null header falls back to the per-type icon and to empty texts. It also makes
                // hasSyveVia false.
                val header = it.header
                // The header icon is mapped with the selected flag, otherwise getIconRes is used.
                // Price uses the formatted payment when editing and a payment exists, else
                // primaryAmountText, else an empty string. Description is null while editing.
                FormTypeViewItem(
                    formType = it.formType,
                    icon = header?.icon?.type?.let { type ->
                        TariffIconMapper.resFor(type, data.formType == it.formType)
                    } ?: getIconRes(it.formType),
                    title = header?.title ?: "",
                    // While editing, the order's calculated payment is shown as the price
                    price = (if (isEditing && payment != null) currencyFormatProvider.formatUtils.format(payment) else null)
                        ?: header?.primaryAmountText
                        ?: "",
                    priceNote = header?.secondaryAmountText ?: "",
                    primaryBadge = header?.primaryBadgeText,
                    secondaryBadge = header?.secondaryBadgeText,
                    description = if (!isEditing) header?.subtitle.orEmpty() else null,
                    isSelected = data.formType == it.formType,
                    isSyveViaEnabled = isSyveViaEnabled && header != null
                )
            }
    )

    companion object {
        // Any type not listed here gets the standard drawable.
        private fun getIconRes(type: OrderFormType) = when (type) {
            OrderFormType.ASAP -> R.drawable.ic_form_type_asap
            OrderFormType.STANDARD -> R.drawable.ic_form_type_standard
            OrderFormType.SAME_DAY -> R.drawable.ic_form_type_same_day
            OrderFormType.HYPERLOCAL -> R.drawable.ic_form_type_hyperlocal
            else -> R.drawable.ic_form_type_standard
        }
    }
}

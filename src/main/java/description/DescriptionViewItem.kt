package description

import app.localization.LocalizedStrings
import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.order.OrderFormType

/**
 * The tariff description row of the order confirmation: the form type's icon and its localized
 * description text.
 */
data class DescriptionViewItem(
    val text: CharSequence,
    val icon: Int,
) : ListItem() {
    /**
     * ASAP and the same-day types have their own text and icon; every same-day type shares one.
     * Any other form type gets the scheduled (STANDARD) ones.
     */
    constructor(
        formType: OrderFormType,
        strings: LocalizedStrings,
    ) : this(
        strings.getString(
            when {
                formType == OrderFormType.ASAP -> R.string.order_confirmation_asap_description
                formType.isSameday() -> R.string.order_confirmation_sameday_description
                else -> R.string.order_confirmation_scheduled_description
            }
        ),
        when {
            formType == OrderFormType.ASAP -> R.drawable.ic_form_type_asap
            formType.isSameday() -> R.drawable.ic_form_type_same_day
            else -> R.drawable.ic_form_type_standard
        }
    )

    override fun viewType(): Int =
        R.id.tariff_description_view_item
}

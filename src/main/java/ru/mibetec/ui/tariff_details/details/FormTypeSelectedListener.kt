package ru.mibetec.ui.tariff_details.details

import ru.mibetec.base.model.order.OrderFormType

/**
 * Listener for handling selection of [OrderFormType]
 */
interface FormTypeSelectedListener {
    /**
     * Called with the currently shown type when confirm is pressed, right before the sheet closes.
     */
    fun onFormTypeSelected(formType: OrderFormType)
}

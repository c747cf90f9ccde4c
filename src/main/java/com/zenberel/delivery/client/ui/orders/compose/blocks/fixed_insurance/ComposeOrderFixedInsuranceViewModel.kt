/*
 * Holds the insurance block's title and description, which the secondary constructor chooses from
 * the order form type.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.order.OrderFormType

data class ComposeOrderFixedInsuranceViewModel(val title: String, val description: String) :
  ComposeOrderBlockViewModel {

  /**
   * HYPERLOCAL forms get fixed title and body strings. Any other form type gets the same-day title
   * and a body whose named placeholders, insurance and max_insurance, are filled from the same-day
   * tariff.
   */
  constructor(
    settings: ComposeOrderSettings,
    data: ComposeOrderData,
    strings: LocalizedStrings,
    currencyFormatProvider: CurrencyFormatProvider
  ) : this(
    if (data.formType == OrderFormType.HYPERLOCAL) strings.getString(R.string.order_form_hyperlocal_insurance_title)
    else strings.getString(R.string.order_form_sameday_insurance_title),
    if (data.formType == OrderFormType.HYPERLOCAL) strings.getString(R.string.order_form_hyperlocal_insurance_body)
    else strings.formatNamed(
      R.string.order_form_sameday_insurance_body,
      mapOf(
        // Missing amounts are shown as empty text
        "insurance" to (settings.sameDayTariff.insurancePerAddressAmount?.let {
          // Each amount goes through the currency formatter, so an amount of 500 reaches the
          // placeholder as a formatted currency string, not as the bare number.
          currencyFormatProvider.formatUtils.format(it)
        } ?: ""),
        "max_insurance" to (settings.sameDayTariff.maxInsuranceAmount?.let {
          currencyFormatProvider.formatUtils.format(it)
        } ?: "")
      )
    )
  )
}

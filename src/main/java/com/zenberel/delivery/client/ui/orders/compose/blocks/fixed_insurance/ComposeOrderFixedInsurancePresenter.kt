/*
 * Presenter for the insurance block. It turns settings and order data into a title and a
 * description and hands both to the view. The localized strings and currency formatter are kept
 * only to build the view model.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings

class ComposeOrderFixedInsurancePresenter(
  form: ComposeOrderForm,
  private val strings: LocalizedStrings,
  private val currencyFormatProvider: CurrencyFormatProvider
) :
  MvpComposeOrderBlockPresenter<ComposeOrderFixedInsuranceView, ComposeOrderFixedInsuranceViewModel>(
    form
  ) {

  override fun createViewModel(
    settings: ComposeOrderSettings,
    data: ComposeOrderData,
    calculation: ComposeOrderCalculation?
  ): ComposeOrderFixedInsuranceViewModel {
    // The calculation is ignored; the text depends only on the form type and the same-day tariff
    // amounts.
    return ComposeOrderFixedInsuranceViewModel(settings, data, strings, currencyFormatProvider)
  }

  override fun bindViewModel(viewModel: ComposeOrderFixedInsuranceViewModel) {
    viewState.showInsurance(viewModel.title, viewModel.description)
  }
}

/*
 * Presenter actions for the country screen: back, confirm the selection and pick a country, bound
 * to SelectCountryView.
 */
package com.zenberel.delivery.client.ui.select_country

import zd.CountryItem
import ui.BasePresenter

interface SelectCountryPresenterContract : BasePresenter<SelectCountryView> {
    fun onBackClicked()
    fun onSelectionConfirmed()
    fun onCountrySelected(country: CountryItem)
}

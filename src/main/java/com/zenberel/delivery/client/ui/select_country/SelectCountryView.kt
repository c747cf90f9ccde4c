/*
 * Callbacks that the country presenter uses to drive the screen: errors, loading, no-connection
 * state, whole-list display, single-row updates by position, the chosen country and closing.
 */
package com.zenberel.delivery.client.ui.select_country

import zd.CountryItem
import ru.mibetec.base.model.country.Country

interface SelectCountryView {
    fun showError(message: String)
    fun setLoading(isLoading: Boolean)
    fun closeScreen()
    fun showNoInternet()
    fun updateCountry(position: Int, country: Country)
    fun showCountries(countries: List<CountryItem>)
    fun showSelectedCountry(country: CountryItem)
}

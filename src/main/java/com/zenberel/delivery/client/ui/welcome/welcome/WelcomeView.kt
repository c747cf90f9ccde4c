/*
 * Lists what the presenter asks of the screen: show loading, set texts and the flag line, open
 * country selection or the main screen, and re-inject dependencies.
 */
package com.zenberel.delivery.client.ui.welcome.welcome

import ru.mibetec.base.model.country.Country

interface WelcomeView {
    fun showLoading(isLoading: Boolean)
    fun setTitle(titleRes: Int, currentCountry: Country)
    fun setAcceptButtonText(titleRes: Int, currentCountry: Country)
    fun showCountrySuggestion(titleRes: Int, iconRes: Int, currentCountry: Country)
    fun openCountrySelection()
    fun openMainScreen()
    fun injectDependencies()
}

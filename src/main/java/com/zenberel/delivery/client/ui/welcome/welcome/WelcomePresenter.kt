/*
 * The contract a welcome view calls into: attach or refresh it, store a picked country, open
 * selection and continue.
 */
package com.zenberel.delivery.client.ui.welcome.welcome

import ru.mibetec.base.model.country.Country
import ui.BasePresenter

interface WelcomePresenter : BasePresenter<WelcomeView> {
    override fun attachView(view: WelcomeView)
    /**
     * Called on every start to redraw the texts for the current country.
     */
    fun updateView(view: WelcomeView)

    fun continueToApp()
    fun selectCountry(country: Country)
    fun onSelectCountryClicked()
}

/*
 * Tracks which login tab and page are active, driving LoginView from user events and exiting
 * through the Cicerone router on back. Titles are read from localized strings once, on the first
 * attach.
 */
package com.zenberel.delivery.client.login_ui

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter

class LoginPresenter(
    private val router: com.github.terrakok.cicerone.Router,
    private val strings: LocalizedStrings
) : BaseMoxyPresenter<LoginView>() {
    /**
     * The show variants only restyle the tabs after a swipe; the select variants also move the
     * pager after a tab click.
     */
    fun showPersonTab() {
        viewState.unselectStoreTab()
        viewState.selectPersonTab()
    }

    fun selectPersonTab() {
        viewState.unselectStoreTab()
        viewState.selectPersonTab()
        viewState.selectPersonPage()
    }

    fun showStoreTab() {
        viewState.unselectPersonTab()
        viewState.selectStoreTab()
    }

    fun selectStoreTab() {
        viewState.unselectPersonTab()
        viewState.selectStoreTab()
        viewState.selectStorePage()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.login_screen_title))
        viewState.setPersonTabTitle(strings.getString(R.string.login_person_title))
        viewState.setStoreTabTitle(strings.getString(R.string.login_store_title))
        // The person tab and page are the default; the store tab is not restyled here, so it keeps
        // its inflated appearance.
        viewState.selectPersonTab()
        viewState.selectPersonPage()
    }

    fun onBackPressed() {
        router.exit()
    }
}

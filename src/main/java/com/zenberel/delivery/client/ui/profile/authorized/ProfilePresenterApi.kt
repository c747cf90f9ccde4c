/*
 * Input side of the profile screen: the view reports item taps, button clicks, refresh and logout
 * confirmation here.
 */
package com.zenberel.delivery.client.ui.profile.authorized

import app.profile.view.ProfileItemViewModel
import ui.BasePresenter

interface ProfilePresenterApi : BasePresenter<ProfileView> {

    fun onItemClicked(viewModel: ProfileItemViewModel)

    fun onServiceInfoClicked()

    fun onLogoutConfirmed()

    fun onRefresh()

    fun onPersonalDataClicked()
}

package com.zenberel.delivery.client.ui.profile.unauthorized

import app.profile.view.ProfileItemViewModel
import ui.BasePresenter

/**
 * Handles taps on the signed-out profile screen; attachView and detachView come from BasePresenter.
 */
interface UnauthorizedProfileContract : BasePresenter<UnauthorizedProfileView> {
    fun onLoginClicked()

    fun onCreateAccountClicked()

    fun onItemClicked(item: ProfileItemViewModel)
}

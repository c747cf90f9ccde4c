/*
 * Presenter contract for the welcome-back popup, adding an accept action to attach/detach.
 */
package com.zenberel.delivery.client.ui.welcome_back

import ui.BasePresenter

interface WelcomeBackPresenter : BasePresenter<WelcomeBackView> {
    fun onAccept()
}

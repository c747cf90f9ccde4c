package com.zenberel.delivery.client.login_ui.store

import com.github.terrakok.cicerone.Screen

/**
 * Creates the screens opened from the store login screen.
 */
interface ScreenFactoryContract {
    /**
     * The callback receives the email entered on the returned screen.
     */
    fun createRestoreEmailScreen(onEmailEntered: (String) -> Unit): Screen
}

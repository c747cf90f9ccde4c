/*
 * Lets the login presenter open the password restore screen without knowing how it is built,
 * passing an optional phone and getting one of three results back through the callback.
 */
package com.zenberel.delivery.client.login_ui.person

interface ScreenFactoryContract {
    fun createRestorePasswordScreen(
        preSelectedPhone: String?,
        callback: (RestorePasswordResult) -> Unit
    ): com.github.terrakok.cicerone.Screen

    sealed class RestorePasswordResult {
        object Cancelled : RestorePasswordResult()
        class PhoneUpdated(val phone: String) : RestorePasswordResult()
        class PasswordChanged(val phone: String) : RestorePasswordResult()
    }
}

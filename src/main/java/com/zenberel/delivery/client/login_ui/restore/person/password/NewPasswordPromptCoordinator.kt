/*
 * Callbacks that a parent implements to leave the new-password screen, either after success or on
 * back.
 */
package com.zenberel.delivery.client.login_ui.restore.person.password

interface NewPasswordPromptCoordinator {
    fun onPasswordChangeFinished()
    fun goBack()
}

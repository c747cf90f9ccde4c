/*
 * Callbacks a parent presenter implements to receive the confirmed phone or a back request.
 */
package com.zenberel.delivery.client.login_ui.restore.person.phone

interface PhonePromptCoordinator {
    fun onPhoneConfirmed(phone: String)
    fun onBackRequested()
}

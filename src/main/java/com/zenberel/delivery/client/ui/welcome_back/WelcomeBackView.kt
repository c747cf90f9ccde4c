/*
 * Screen operations the welcome-back presenter drives: setting texts and closing the popup.
 */
package com.zenberel.delivery.client.ui.welcome_back

interface WelcomeBackView {
    fun showTitle(title: String)
    fun showBody(body: String)
    fun showAcceptButtonText(title: CharSequence)
    fun closePopup()
}

/*
 * Screen states the restore-session presenter switches between; the locale arguments may be null.
 */
package com.zenberel.delivery.client.ui.restore_session

import java.util.Locale

interface RestoreSessionView {
    fun showMainScreen()
    fun showLoadingError(locale: Locale?)
    fun showLoading(locale: Locale?)
    fun showLoginScreen()
    fun showSessionRestored()
}

package com.zenberel.delivery.client.login_ui.restore.person

import t6.n_2

/**
 * Builds the restore flow's steps; every step after the phone prompt needs the number.
 */
interface ScreenFactoryContract {

    fun createPasswordScreen(phone: String): n_2

    fun createPhoneScreen(): n_2

    fun createSmsCodeScreen(phone: String): n_2
}

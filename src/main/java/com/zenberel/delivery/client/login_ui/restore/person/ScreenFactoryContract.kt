/*
 * Creates the three screens the restore flow moves between; two of them take the confirmed phone.
 */
package com.zenberel.delivery.client.login_ui.restore.person

import com.github.terrakok.cicerone.Screen

interface ScreenFactoryContract {

    fun createPasswordScreen(phone: String): Screen

    fun createPhoneScreen(): Screen

    fun createSmsCodeScreen(phone: String): Screen
}

package com.zenberel.delivery.client.profile_ui.account_delete

import com.github.terrakok.cicerone.Screen

/**
 * Builds the code entry screen for the given phone number.
 */
interface ScreenFactory {
  fun createCodeScreen(phone: String): Screen
}

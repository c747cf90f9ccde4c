/*
 * Supplies the navigation screen for each registration step; only the phone screen takes
 * arguments.
 */
package com.zenberel.delivery.client.ui.registration.presentation

import com.github.terrakok.cicerone.Screen

interface RegistrationScreenFactory {
  fun createPhoneScreen(initialPhone: String?, customTitle: String?, customSubtitle: String?): Screen
  fun createPhoneConfirmationScreen(): Screen
  fun createPasswordScreen(): Screen
  fun createNameScreen(): Screen
  fun createSurveyScreen(): Screen
}

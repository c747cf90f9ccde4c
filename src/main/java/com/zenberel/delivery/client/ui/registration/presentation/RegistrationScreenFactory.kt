package com.zenberel.delivery.client.ui.registration.presentation

import navigation.ScreenFactory

/**
 * Builds one screen per step. A new screen is made on every forward or back move.
 */
interface RegistrationScreenFactory {
  fun createPhoneScreen(initialPhone: String?, customTitle: String?, customSubtitle: String?): ScreenFactory
  fun createPhoneConfirmationScreen(): ScreenFactory
  fun createPasswordScreen(): ScreenFactory
  fun createNameScreen(): ScreenFactory
  fun createSurveyScreen(): ScreenFactory
}

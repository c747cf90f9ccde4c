/*
 * Builds the registration flow presenter. It takes the router and the launch values (initial
 * phone, custom title and subtitle) from the fragment and passes them in with the services
 * supplied by the caller. The fragment supplies the values that depend on how the flow was opened.
 */
package com.zenberel.delivery.client.ui.registration.presentation

import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.TokenStore
import ru.mibetec.client.model.auth.local.UserProfileStore
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository

class RegistrationFlowPresenterFactory : PresenterFactory<RegistrationFlowFragment>() {
  fun createPresenter(
    fragment: RegistrationFlowFragment,
    screenFactory: RegistrationScreenFactory,
    authProvider: AuthProviderContract,
    credentialsStorage : UserProfileStore,
    appConfigProvider : AppConfigRepository,
    firebaseConfigProvider: FirebaseConfigProviderContract,
    surveyProvider: SurveyRepository,
    otpRetriever: TokenStore,
    strings: LocalizedStrings,
  ): RegistrationFlowPresenter {
    // Argument order follows the presenter's constructor, which takes the router first and the
    // three fragment values last.
    return RegistrationFlowPresenter(
      fragment.cicerone.router,
      otpRetriever,
      screenFactory,
      authProvider,
      firebaseConfigProvider,
      appConfigProvider,
      surveyProvider,
      credentialsStorage,
      strings,
      fragment.initialPhone,
      fragment.customTitle,
      fragment.customSubtitle,
    )
  }
}

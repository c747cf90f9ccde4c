package com.zenberel.delivery.client.profile_ui.account_delete

import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.client.model.auth.AuthProviderContract

/**
 * Custom presenter factory for the flow.
 */
class DeleteAccountFlowPresenterFactory : PresenterFactory<DeleteAccountFlowFragment>() {

  fun createPresenter(
    fragment: DeleteAccountFlowFragment,
    screenFactory: ScreenFactory,
    strings: LocalizedStrings,
    authProviderContract: AuthProviderContract
  ): DeleteAccountFlowPresenter {
    // The presenter uses the router from the fragment's cicerone, so its navigation stays inside
    // this flow.
    return DeleteAccountFlowPresenter(
      fragment.cicerone.router,
      strings,
      screenFactory,
      authProviderContract
    )
  }
}

/*
 * Builds a PhonePresenter by walking up the fragment's parent chain to the nearest ancestor whose
 * presenter implements PhoneCoordinator. That presenter becomes the coordinator, joined with the
 * fragment's initial phone, custom title and subtitle, and the injected services. If no ancestor
 * qualifies, creation fails with an exception naming the fragment class.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone

import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository

class PhonePresenterFactory : PresenterFactory<PhoneFragment>() {
    fun createPresenter(
        fragment: PhoneFragment,
        strings: LocalizedStrings,
        registrationProvider: AuthProviderContract,
        phoneFormatUtils: PhoneFormatter,
        appConfigProvider: AppConfigRepository
    ): PhonePresenter {

        // The search starts at the direct parent, so the fragment's own presenter is never
        // considered.
        var parent = fragment.parentFragment
        while (parent != null) {
            // BaseMoxyFragment parents are asked through createPresenter() and bottom-panel flow
            // parents through presenter. Any other fragment type yields null and is skipped.
            val moxyParentFragmentPresenter = (parent as? BaseMoxyFragment<*>)?.createPresenter()
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter

            // The first match wins, so when several ancestors are coordinators, the closest one is
            // used.
            if (moxyParentFragmentPresenter is PhoneCoordinator) {
                return PhonePresenter(
                    strings = strings,
                    coordinator = moxyParentFragmentPresenter,
                    authProvider = registrationProvider,
                    phoneFormatUtils = phoneFormatUtils,
                    initialPhone = fragment.initialPhone,
                    customTitle = fragment.customTitle,
                    customSubtitle = fragment.customSubtitle,
                    appConfigProvider = appConfigProvider
                )
            }

            parent = parent.parentFragment
        }

        // error() throws IllegalStateException when the root is reached without finding a
        // coordinator.
        error("Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${PhoneCoordinator::class.simpleName}")
    }
}

/*
 * Builds a PhoneConfirmationPresenter by climbing the fragment hierarchy to the nearest ancestor
 * whose presenter implements PhoneConfirmationHost. That presenter becomes the host of the new
 * presenter, and the other arguments are passed through unchanged. It throws if no ancestor
 * qualifies.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation

import androidx.fragment.app.Fragment

import app.localization.LocalizedStrings
import factory.PresenterFactory

import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.TokenStore
import ru.mibetec.model.appconfig.AppConfigRepository

class PhoneConfirmationPresenterFactory : PresenterFactory<PhoneConfirmationFragment>() {

    fun createPresenter(
        fragment: PhoneConfirmationFragment,
        strings: LocalizedStrings,
        registrationProvider: AuthProviderContract,
        otpRetriever: TokenStore,
        phoneFormatUtils: PhoneFormatter,
        appConfigProvider: AppConfigRepository
    ): PhoneConfirmationPresenter {
        // Walk up the parent fragments looking for a presenter acting as the coordinator
        var parentFragment: Fragment? = fragment.parentFragment
        while (parentFragment != null) {
            // Both base fragment types are tried; a fragment of neither type gives null and the
            // loop moves on to its parent.
            val presenter = (parentFragment as? BaseMoxyFragment<*>)?.presenter
                ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            // The first matching ancestor wins, so a nearer host is chosen over one further up.
            if (presenter is PhoneConfirmationHost) {
                return PhoneConfirmationPresenter(strings, presenter, registrationProvider, otpRetriever, phoneFormatUtils, appConfigProvider)
            }
            parentFragment = parentFragment.parentFragment
        }
        // Reached when the chain of parents ends without a host, for example when the fragment has
        // no parent fragment at all.
        throw IllegalStateException(
            "Fragment " + fragment.javaClass.simpleName + " has no parent coordinator of " + PhoneConfirmationHost::class.simpleName
        )
    }
}

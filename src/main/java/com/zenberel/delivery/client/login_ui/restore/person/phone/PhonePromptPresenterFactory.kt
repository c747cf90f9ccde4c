/*
 * Creates PhonePromptPresenter with a coordinator taken from the nearest ancestor fragment whose
 * presenter implements PhonePromptCoordinator.
 */
package com.zenberel.delivery.client.login_ui.restore.person.phone

import androidx.fragment.app.Fragment
import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.model.auth.AuthProviderContract

class PhonePromptPresenterFactory : PresenterFactory<PhonePromptFragment>() {
    fun createPresenter(
        strings: LocalizedStrings,
        fragment: PhonePromptFragment,
        authProvider: AuthProviderContract,
        phoneFormatUtils: PhoneFormatter
    ): PhonePromptPresenter {
        // Walks up the parent fragments until one whose presenter acts as the coordinator
        var nextParent: Fragment? = fragment.parentFragment
        while (nextParent != null) {
            // Each ancestor is checked first as a BaseMoxyFragment and then as a
            // BaseMoxyBottomPanelFlowFragment. Any other fragment type, or a presenter that is not
            // a coordinator, moves the search one level up.
            val presenter = (nextParent as? BaseMoxyFragment<*>)?.presenter ?:
                (nextParent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            val coordinator = presenter as? PhonePromptCoordinator
            if (coordinator != null) {
                return PhonePromptPresenter(strings, coordinator, authProvider, phoneFormatUtils)
            } else {
                nextParent = nextParent.parentFragment
            }
        }
        // Reached when the fragment has no parent at all or no ancestor qualifies, so the screen
        // must be hosted inside a coordinating flow.
        throw IllegalStateException(
            "Fragment ${fragment.javaClass.simpleName} has no parent " +
                    "coordinator of ${PhonePromptCoordinator::class.simpleName}"
        )
    }
}

/*
 * Builds the new-password presenter and finds its coordinator by walking up the fragment's parent
 * chain. The nearest ancestor whose presenter implements the coordinator interface is used. If no
 * ancestor qualifies, the factory throws.
 */
package com.zenberel.delivery.client.login_ui.restore.person.password

import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.model.auth.AuthProviderContract

class NewPasswordPromptPresenterFactory : PresenterFactory<NewPasswordPromptFragment>() {
    fun createPresenter(
        strings: LocalizedStrings,
        fragment: NewPasswordPromptFragment,
        authProvider: AuthProviderContract,
    ): NewPasswordPromptPresenter {
        val phone = fragment.phone
        var parent = fragment.parentFragment
        while (parent != null) {
            // A BaseMoxyFragment ancestor is asked through createPresenter. A bottom panel flow
            // fragment is asked through presenter. Any other fragment type gives null and is
            // skipped.
            val parentPresenter = (parent as? BaseMoxyFragment<*>)?.createPresenter()
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (parentPresenter is NewPasswordPromptCoordinator) {
                return NewPasswordPromptPresenter(
                    coordinator = parentPresenter,
                    authProvider = authProvider,
                    phone = phone,
                    strings = strings,
                )
            }
            parent = parent.parentFragment
        }
        // This is reached when the chain ends, that is when parentFragment is null, without
        // finding a coordinator.
        throw IllegalStateException(
            "Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${NewPasswordPromptCoordinator::class.simpleName}"
        )
    }
}

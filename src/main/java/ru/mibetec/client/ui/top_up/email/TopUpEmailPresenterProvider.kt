/*
 * Builds the email presenter by walking up the fragment's parent chain until it finds a presenter
 * that implements TopUpActionListener. That presenter becomes the new presenter's coordinator.
 */
package ru.mibetec.client.ui.top_up.email

import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.ui.top_up.TopUpScreenFactory

class TopUpEmailPresenterProvider : PresenterFactory<TopUpEmailFragment>() {

    fun createPresenter(
        fragment: TopUpEmailFragment,
        strings: LocalizedStrings,
        authProvider: AuthProviderContract
    ): TopUpEmailPresenter {
        var parentFragment = fragment.parentFragment
        while (parentFragment != null) {
            // Both base fragment types are checked, since a parent may be either. Any other
            // fragment is skipped and the walk continues upward.
            val parentPresenter = (parentFragment as? BaseMoxyFragment<*>)?.presenter
                ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            parentPresenter?.let {
                if (parentPresenter is TopUpScreenFactory.TopUpActionListener) {
                    return TopUpEmailPresenter(parentPresenter, strings, authProvider)
                }
            }
            parentFragment = parentFragment.parentFragment
        }
        // Reaching the top of the chain without a listener fails here, so no presenter is created
        // without a coordinator.
        throw IllegalStateException("Fragment ${fragment::class.java.simpleName} has no parent coordinator of ${TopUpScreenFactory.TopUpActionListener::class.simpleName}")
    }
}

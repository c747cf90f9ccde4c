/*
 * Builds the error presenter by finding the nearest ancestor fragment whose presenter implements
 * the coordinator interface. It then passes that coordinator, the router, the strings and the
 * fragment's error into the presenter.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.error

import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import com.github.terrakok.cicerone.Router

class DetailRecipientPointErrorPresenterProvider : PresenterFactory<DetailRecipientPointErrorFragment>() {
    fun providePresenter(
        fragment: DetailRecipientPointErrorFragment,
        strings: LocalizedStrings,
        router: Router
    ): DetailRecipientPointErrorPresenter {
        // Walk up the parent fragments until one whose presenter is the coordinator
        var parent = fragment.parentFragment
        // The nearest matching ancestor wins. For example, if both the parent and the grandparent
        // qualify, the parent's presenter becomes the coordinator.
        while (parent != null) {
            // Each ancestor is tried first as a BaseMoxyFragment and then as a
            // BaseMoxyBottomPanelFlowFragment. Other fragment types yield null and are skipped.
            val coordinator = (parent as? BaseMoxyFragment<*>)?.presenter
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (coordinator is DetailRecipientPointErrorCoordinator) {
                return DetailRecipientPointErrorPresenter(
                    router = router,
                    coordinator = coordinator,
                    strings = strings,
                    error = fragment.error
                )
            }
            parent = parent.parentFragment
        }

        // Reached when no ancestor matches, including when the fragment has no parent at all.
        throw IllegalStateException(
            "Fragment ${fragment.javaClass.simpleName} has no parent coordinator of " +
                DetailRecipientPointErrorCoordinator::class.simpleName
        )
    }
}

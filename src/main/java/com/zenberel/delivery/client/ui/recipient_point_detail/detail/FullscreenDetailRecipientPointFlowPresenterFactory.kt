package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import androidx.fragment.app.Fragment
import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment

class FullscreenDetailRecipientPointFlowPresenterFactory: PresenterFactory<FullscreenDetailRecipientPointFlowFragment>() {

    fun createPresenter(
        screenFactoryContract: FullscreenScreenFactoryContract,
        fragment: FullscreenDetailRecipientPointFlowFragment,
        strings: LocalizedStrings,
    ): FullscreenDetailRecipientPointFlowPresenter {

        val router = fragment.cicerone.router

        // Walks up the parent fragments for the first presenter acting as the coordinator
        var parentFragment: Fragment? = fragment.parentFragment
        while (parentFragment != null) {
            // A non-null presenter that is not the coordinator hides that fragment's
            // bottom panel presenter, so the search simply moves up.
            val coordinator = (parentFragment as? BaseMoxyFragment<*>)?.presenter
                ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (coordinator is FullscreenDetailRecipientPointCoordinator) {
                return FullscreenDetailRecipientPointFlowPresenter(router, screenFactoryContract, coordinator, strings)
            }
            parentFragment = parentFragment.parentFragment
        }
        // Also reached when the fragment has no parent at all.
        throw IllegalStateException("Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${FullscreenDetailRecipientPointCoordinator::class.simpleName}")
    }
}

/*
 * Builds the legend presenter by walking up the fragment's parent chain to find a coordinator
 * presenter, and fails when none exists.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.legend

import androidx.fragment.app.Fragment
import factory.PresenterFactory
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import com.github.terrakok.cicerone.Router
import app.localization.LocalizedStrings

class DetailRecipientPointLegendPresenterFactory :
    PresenterFactory<DetailRecipientPointLegendFragment>() {
    fun createPresenter(
        fragment: DetailRecipientPointLegendFragment,
        strings: LocalizedStrings,
        router: Router,
    ): DetailRecipientPointLegendPresenter {
        var parent: Fragment? = fragment.parentFragment

        // The coordinator is the presenter of the nearest parent fragment implementing it
        while (parent != null) {
            // Only Moxy fragments and bottom panel flow fragments are checked, and any other
            // parent gives null, so the loop climbs further. With fragment → A → B, where only B's
            // presenter is a coordinator, A is skipped and B's presenter is used.
            val presenter: BaseMoxyPresenter<*>? = (parent as? BaseMoxyFragment<*>)?.presenter
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (presenter is DetailRecipientPointLegendCoordinator) {
                return DetailRecipientPointLegendPresenter(
                    router,
                    strings,
                    presenter
                )
            }
            parent = parent.parentFragment
        }

        // Throws IllegalStateException when the chain ends without a coordinator.
        error(
            "Fragment ${fragment::class.java.simpleName} has no parent coordinator of " +
                DetailRecipientPointLegendCoordinator::class.simpleName
        )
    }
}

/*
 * Builds the error screen presenter by finding the nearest ancestor fragment whose presenter
 * implements OrderErrorListener, so retry presses reach that coordinator. Ancestors are checked
 * nearest first, and if none qualifies the method throws.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.error

import androidx.fragment.app.Fragment
import factory.PresenterFactory
import app.localization.LocalizedStrings
import com.github.terrakok.cicerone.Router
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.BaseMoxyPresenter

class DetailOrderErrorPresenterFactory : PresenterFactory<DetailOrderErrorV2Fragment>() {

    fun createPresenter(fragment: DetailOrderErrorV2Fragment, strings: LocalizedStrings, router: Router): DetailOrderErrorV2Presenter {
        // Walks up the parent fragments until one whose presenter acts as the coordinator is found
        var parent: Fragment? = fragment.parentFragment
        while (parent != null) {
            // Both base fragment kinds expose a presenter; a parent of any other type yields null
            // and the walk continues upward.
            val presenter: BaseMoxyPresenter<*>? = (parent as? BaseMoxyFragment<*>)?.presenter
                ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (presenter is OrderErrorListener) {
                return DetailOrderErrorV2Presenter(router, presenter, strings, fragment.error)
            }
            parent = parent.parentFragment
        }
        // Throws IllegalStateException when the root is reached without finding a listener.
        error("Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${OrderErrorListener::class.simpleName}")
    }
}

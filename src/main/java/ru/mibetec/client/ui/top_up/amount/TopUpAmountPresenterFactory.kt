/*
 * Builds the amount presenter wired to the nearest ancestor fragment whose presenter implements
 * PaymentFlowListener, passing the other dependencies through unchanged.
 */
package ru.mibetec.client.ui.top_up.amount

import androidx.fragment.app.Fragment
import currency.CurrencyFormatProvider
import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.ui.top_up.TopUpScreenFactory
import ru.mibetec.model.appconfig.AppConfigRepository
import topup.TopUpMethods

class TopUpAmountPresenterFactory : PresenterFactory<TopUpAmountFragment>() {

    fun createPresenter(
        fragment: TopUpAmountFragment,
        strings: LocalizedStrings,
        topUpBalanceProvider: TopUpMethods,
        appConfigProvider: AppConfigRepository,
        currencyFormatProvider: CurrencyFormatProvider
    ): TopUpAmountPresenter {
        // Walks up the parent fragments until one whose presenter is the top-up coordinator
        var parentFragment: Fragment? = fragment.parentFragment
        while (parentFragment != null) {
            // Both base fragment kinds are checked, so a coordinator in either kind of parent is
            // found; the first match up the chain wins.
            val presenter = (parentFragment as? BaseMoxyFragment<*>)?.presenter
                ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (presenter is TopUpScreenFactory.PaymentFlowListener) {
                return TopUpAmountPresenter(presenter, strings, topUpBalanceProvider, appConfigProvider, currencyFormatProvider)
            }
            parentFragment = parentFragment.parentFragment
        }
        // Throws IllegalStateException when no ancestor qualifies, naming the fragment and the
        // listener type.
        error(
            "Fragment " + fragment.javaClass.simpleName + " has no parent coordinator of " +
                TopUpScreenFactory.PaymentFlowListener::class.simpleName
        )
    }
}

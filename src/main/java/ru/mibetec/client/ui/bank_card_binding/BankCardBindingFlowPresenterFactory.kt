/*
 * Builds the flow presenter from the fragment's nested router, callback and flow type, plus the
 * injected screen factory, card source and strings.
 */
package ru.mibetec.client.ui.bank_card_binding

import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.model.bank_card.BankCardSource

class BankCardBindingFlowPresenterFactory : PresenterFactory<BankCardBindingFlowFragment>() {

    fun createPresenter(
        fragment: BankCardBindingFlowFragment,
        screenFactory: BankCardBindingScreenFactory,
        bankCardProvider: BankCardSource,
        strings: LocalizedStrings
    ): BankCardBindingFlowPresenter {
        // Reading fragment.callback and flowType fails unless the fragment was made by create(),
        // which stores both.
        return BankCardBindingFlowPresenter(
            fragment.cicerone.router,
            fragment.callback,
            screenFactory,
            strings,
            fragment.flowType,
            bankCardProvider
        )
    }
}

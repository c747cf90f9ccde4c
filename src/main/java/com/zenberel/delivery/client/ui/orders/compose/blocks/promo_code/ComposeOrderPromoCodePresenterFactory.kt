/*
 * Builds the promo code block's presenter from the compose-order form, localized strings, currency
 * formatting, auth and remote config providers, and the block taken from the fragment.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderFormProvider
import currency.CurrencyFormatProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class ComposeOrderPromoCodePresenterFactory :
    ComposeOrderFormProvider<ComposeOrderPromoCodeFragment>() {

    /**
     * Every argument except the fragment is passed straight through, in the presenter
     * constructor's order. The fragment supplies only its block.
     */
    fun createPresenter(
        form: ComposeOrderForm,
        strings: LocalizedStrings,
        fragment: ComposeOrderPromoCodeFragment,
        currencyFormatProvider: CurrencyFormatProvider,
        authProvider: AuthProviderContract,
        firebaseConfigProvider: FirebaseConfigProviderContract
    ) = ComposeOrderPromoCodePresenter(
        form,
        strings,
        currencyFormatProvider,
        fragment.block,
        authProvider,
        firebaseConfigProvider
    )
}

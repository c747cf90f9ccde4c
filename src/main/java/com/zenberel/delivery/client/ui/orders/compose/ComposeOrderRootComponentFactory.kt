/*
 * Builds the compose-order root presenter and its shared form reference holder from a fragment's
 * parameters and injected providers. createFormReferenceHolder passes the fragment's origin and
 * reference order id, with the provider, to ComposeOrderFormSharedReferenceHolder.getOrCreate.
 * createPresenter takes that holder as an argument along with the fragment, reads origin, form
 * type and promo code from the same parameters, and wraps the strings in a new
 * ComposeOrderErrorFormatter.
 */
package com.zenberel.delivery.client.ui.orders.compose

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract
import currency.CurrencyFormatProvider
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider
import ru.mibetec.model.order.OrderProvider
import ru.mibetec.model.volume_discount.Expirable
import pricing.SurgePricingProvider

class ComposeOrderRootComponentFactory {
    /**
     * Arguments are positional and must follow the presenter constructor's order. Origin, the
     * initial form type and the initial promo code come from the fragment's parameters.
     */
    fun createPresenter(
        fragment: ComposeOrderRootFragment,
        composeOrderProvider: ComposeOrderProviderContract,
        surgePricingProvider: SurgePricingProvider,
        authProvider: AuthProviderContract,
        mibetecAnalyticsProvider: AnalyticsProvider,
        formReferenceHolder: ComposeOrderFormSharedReferenceHolder,
        globalErrorHandler: GlobalErrorHandlerContract,
        strings: LocalizedStrings,
        currencyFormatProvider: CurrencyFormatProvider,
        orderProvider: OrderProvider,
        daltaTraFormDisplayControl: Expirable
    ): ComposeOrderRootPresenter {
        // Each presenter gets a new ComposeOrderErrorFormatter built from the same strings, and
        // strings is also passed directly because the presenter takes both.
        return ComposeOrderRootPresenter(
            fragment.parameters.origin,
            composeOrderProvider,
            surgePricingProvider,
            authProvider,
            mibetecAnalyticsProvider,
            formReferenceHolder,
            ComposeOrderErrorFormatter(strings),
            strings,
            globalErrorHandler,
            fragment.parameters.orderFormType,
            fragment.parameters.promocode,
            currencyFormatProvider,
            orderProvider,
            daltaTraFormDisplayControl,
        )
    }

    /**
     * getOrCreate receives the origin, the reference order id and the provider; whether an
     * existing holder is reused depends on that call.
     */
    fun createFormReferenceHolder(
        fragment: ComposeOrderRootFragment,
        composeOrderProvider: ComposeOrderProviderContract
    ): ComposeOrderFormSharedReferenceHolder {
        return ComposeOrderFormSharedReferenceHolder
            .getOrCreate(
                fragment.parameters.origin,
                fragment.parameters.referenceOrderId,
                composeOrderProvider
            )
    }
}

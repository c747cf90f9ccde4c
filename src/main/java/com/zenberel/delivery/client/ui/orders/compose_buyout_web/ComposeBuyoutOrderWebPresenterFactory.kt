/*
 * Builds the presenter from its dependencies. This method takes the auth provider after strings,
 * while the constructor expects it second, so the arguments are passed on in the constructor's
 * order. A caller that swaps parameters of the same type would not be caught by the compiler.
 */
package com.zenberel.delivery.client.ui.orders.compose_buyout_web

import com.zenberel.delivery.client.model.order.compose_buyout_web.ComposeBuyoutOrderWebUrlProvider
import app.localization.LocalizedStrings
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository

class ComposeBuyoutOrderWebPresenterFactory {
    fun create(
        composeBuyoutOrderWebProvider: ComposeBuyoutOrderWebUrlProvider,
        surveyProvider: SurveyRepository,
        appConfigProvider: AppConfigRepository,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        strings: LocalizedStrings,
        authProvider: AuthProviderContract,
        orderProvider: OrderRepository
    ) = ComposeBuyoutOrderWebPresenter(
        composeBuyoutOrderWebProvider,
        authProvider,
        surveyProvider,
        appConfigProvider,
        firebaseConfigProvider,
        strings,
        orderProvider
    )
}

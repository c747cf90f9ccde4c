/*
 * Contract for the app's own analytics backend: a single enabled flag, plus Completable calls that
 * report form openings and the delivery or reading of a push by its id.
 */
package ru.mibetec.model.analytics.mibetec_analitycs_provider

import io.reactivex.Completable
import io.reactivex.Single
import ru.mibetec.model.analytics.events.OrderFormEvents.FormContext

interface AnalyticsProvider {

    fun observeEnabled(): Single<Boolean>

    fun markPushDelivered(pushId: String): Completable

    fun logFormOpened(useContext: FormContext): Completable

    fun markPushRead(pushId: String): Completable

}

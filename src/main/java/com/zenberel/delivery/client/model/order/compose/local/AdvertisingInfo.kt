package com.zenberel.delivery.client.model.order.compose.local

import app.core.BaseApplication
import app.core.Schedulers
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import ru.mibetec.base.utils.Optional

class AdvertisingInfo private constructor(val googleAdId: String?, val adjustId: String?) {

    companion object {

        /**
         * This is a blocking lookup. get runs it on the database scheduler instead of the
         * subscribing thread.
         */
        private fun fetchGoogleAdId() : String {
            return AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.context).getId()!!
        }

        private fun queryGoogleAdId(): Single<String> {
            return Single.fromCallable { fetchGoogleAdId() }
        }

        /**
         * Never errors because of the Google lookup. The Google id is null on failure, and the
         * Adjust id is whatever Adjust currently reports.
         */
        fun get(): Single<AdvertisingInfo> {
            return queryGoogleAdId()
                    .map { Optional(it) }
                    // A failed lookup yields no Google ad id instead of an error
                    .onErrorReturnItem(Optional(null))
                    .map { AdvertisingInfo(it.value, Adjust.getAdid()) }
                    .subscribeOn(Schedulers.databaseScheduler)
        }
    }
}

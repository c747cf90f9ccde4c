/*
 * A WorkManager job whose result follows the analytics setting: it injects its dependency when
 * started, then succeeds if the enabled flag is true and fails otherwise.
 */
package com.zenberel.delivery.client.notifications

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.zenberel.delivery.client.App
import io.reactivex.Single
import javax.inject.Inject
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider

class SendPushIdWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {

    @Inject
    lateinit var analyticsProvider: AnalyticsProvider

    override fun createWork(): Single<Result> {
        // WorkManager constructs the worker itself, so injection happens here, and
        // analyticsProvider must not be read before this line.
        App.getInstance().getAppComponent().inject(this)
        return analyticsProvider.observeEnabled().map { if (it) Result.success() else Result.failure() }
    }
}

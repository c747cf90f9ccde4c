/*
 * Links the tips API and the order repository for the tip flow. It fetches tip flow settings for
 * an order, marks an invoice as pending, and waits until an order's tip payment reaches a final
 * state. API calls are subscribed on the network scheduler. The wait re-reads the stored order
 * about once a second while its status is neither PAID nor FAILED, and on timeout it falls back to
 * the order's current stored status.
 */
package ru.mibetec.client.model.tips

import android.annotation.SuppressLint
import app.core.Schedulers
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import payment.TipFlowSettings
import ru.mibetec.client.model.shared.tips.TipPaymentStatus
import ru.mibetec.client.model.tips.remote.TipsApi
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.Order.OrderId
import tips.MarkTipAsPendingRequest
import tips.RequestTipPaymentRequest

/**
 * Provider that communicate with all server side far as it possible for tip feature components
 */
internal class TipsProvider(
    private val api: TipsApi,
    val orderProvider: OrderRepository
) : TipsSource {

    companion object {

        private var instance: TipsSource? = null
    }

    init {
        instance = this
    }

    private val pendingPulls = PublishSubject.create<Pair<Long, Int>>()
    private val statusSubject = PublishSubject.create<TipPaymentStatus>()

    // region public methods for component
    override fun getTipFlowSettings(orderId: Long): Single<TipFlowSettings> {
        // Maps the server response into TipFlowSettings through its constructor.
        return api.requestTipsPayment(RequestTipPaymentRequest(orderId))
            .map(::TipFlowSettings)
            .subscribeOn(Schedulers.networkScheduler)
    }

    override fun markTipAsPending(invoiceId: Long): Completable {
        return api.markTipAsPending(MarkTipAsPendingRequest(invoiceId))
            .subscribeOn(Schedulers.networkScheduler)
    }

    // endregion

    @SuppressLint("CheckResult")
    override fun pullOrderTipPaymentStatus(orderId: Long, timeoutSec: Int): Single<TipPaymentStatus> {
        // The result or error of the inner chain is forwarded to the emitter, and setDisposable
        // ties disposal of the returned Single to the inner subscription.
        return Single.create<TipPaymentStatus> { emitter ->
            class StatusNotChangedException : Exception()

            // For example, with timeoutSec = 10 and the status stuck at PENDING, the order is
            // checked about every second. After 10 seconds the TimeoutException is caught and
            // getOrder returns the stored status, even if it is still PENDING.
            emitter.setDisposable(orderProvider
                .observeOrder(OrderId(orderId))
                .flatMap { order ->
                    Single.fromCallable<TipPaymentStatus> {
                        // Only PAID and FAILED end the wait. CREATED, PENDING or null throw the
                        // local exception that retryWhen treats as "check again".
                        if (order.tipPaymentStatus != TipPaymentStatus.PAID &&
                            order.tipPaymentStatus != TipPaymentStatus.FAILED
                        ) {
                            throw StatusNotChangedException()
                        }

                        // Non-null here, since both accepted values are non-null constants.
                        order.tipPaymentStatus!!
                    }
                }
                // Re-subscribe every second until the status becomes final.
                .retryWhen { errors ->
                    errors
                        .flatMap {
                            // The timer's single emission triggers re-subscription, so each
                            // non-final status costs about one second before the order is read
                            // again.
                            if (it is StatusNotChangedException) {
                                Flowable
                                    .timer(1, TimeUnit.SECONDS)
                            } else {
                                // Any other error stops retrying and reaches the emitter, because
                                // the error handler only replaces TimeoutException.
                                Flowable.error(it)
                            }
                        }
                }
                .timeout(timeoutSec.toLong(), TimeUnit.SECONDS)
                .onErrorResumeNext { throwable ->
                    when (throwable) {
                        is TimeoutException -> orderProvider
                            .getOrder(OrderId(orderId))
                            .toSingle()
                            .map { it.tipPaymentStatus!! }
                        else -> Single.error<TipPaymentStatus>(throwable)
                    }
                }
                .subscribe(
                    { status: TipPaymentStatus -> emitter.onSuccess(status) },
                    { e: Throwable -> emitter.onError(e) }
                ))
        }
    }
}

package topup

import app.core.Schedulers
import io.reactivex.Single
import java.math.BigDecimal
import ru.mibetec.client.model.top_up.remote.TopUpBalanceApi
import topupmethods.TopUpMethodsResponse

/**
 * Asks the server how a balance top-up of the given amount is paid.
 */
class TopUpMethods(private val api: TopUpBalanceApi) {

    fun getTopUpMethods(billProvider: String, amount: BigDecimal): Single<TopUpMethodsResponse> {
        return api.requestTopUpBalanceMethods(TopUpBalanceRequest(billProvider, amount.toPlainString()))
            .subscribeOn(Schedulers.networkScheduler)
    }
}

package topup

import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.top_up.remote.TopUpBalanceApi

/**
 * Each call asks the provider for a TopUpBalanceApi and wraps it in new top-up methods.
 */
class TopUpModule {
    fun provideTopUpRepository(apiProvider: ApiProvider): TopUpMethods {
        return TopUpMethods(apiProvider.createApi(TopUpBalanceApi::class.java))
    }
}

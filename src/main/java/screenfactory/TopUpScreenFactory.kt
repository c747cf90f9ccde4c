package screenfactory

import ru.mibetec.client.ui.top_up.amount.TopUpAmountScreen
import ru.mibetec.client.ui.top_up.email.TopUpEmailFragmentFactory
import ru.mibetec.client.ui.top_up.payment.TopUpWebPaymentScreen
import t6.n_2

class TopUpScreenFactory : ru.mibetec.client.ui.top_up.TopUpScreenFactory {
    /**
     * The three URLs reach the web payment screen in the order given, unchecked here.
     */
    override fun createPaymentScreen(
        paymentUrl: String,
        successUrl: String,
        failUrl: String
    ): n_2 {
        return TopUpWebPaymentScreen(paymentUrl, successUrl, failUrl)
    }

    override fun createTopUpScreen(): n_2 {
        return TopUpAmountScreen()
    }

    override fun createAuthorizedScreen(): n_2 {
        return TopUpEmailFragmentFactory()
    }
}

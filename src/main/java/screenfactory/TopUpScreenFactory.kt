/*
 * Supplies the top-up flow with its amount, email and web payment screens, each built new on every
 * call.
 */
package screenfactory

import ru.mibetec.client.ui.top_up.amount.TopUpAmountScreen
import ru.mibetec.client.ui.top_up.email.TopUpEmailFragmentFactory
import ru.mibetec.client.ui.top_up.payment.TopUpWebPaymentScreen
import com.github.terrakok.cicerone.Screen

class TopUpScreenFactory : ru.mibetec.client.ui.top_up.TopUpScreenFactory {
    /**
     * The payment URL and both result URLs reach the web screen in this order, unchanged and
     * unchecked.
     */
    override fun createPaymentScreen(
        paymentUrl: String,
        successUrl: String,
        failUrl: String
    ): Screen {
        return TopUpWebPaymentScreen(paymentUrl, successUrl, failUrl)
    }

    override fun createTopUpScreen(): Screen {
        return TopUpAmountScreen()
    }

    override fun createAuthorizedScreen(): Screen {
        return TopUpEmailFragmentFactory()
    }
}

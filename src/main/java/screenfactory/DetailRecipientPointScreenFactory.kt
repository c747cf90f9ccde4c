/*
 * Supplies the recipient-point detail flow with its error screen, bottom panel and the factories
 * for the info and map views. No state is kept, and each call returns a fresh object, so the flow
 * may ask for them in any order and as often as it needs.
 */
package screenfactory

import com.zenberel.delivery.client.ui.recipient_point_detail.detail.FullscreenDetailRecipientPointScreenFactory
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointError
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorScreen
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowScreenFactory
import com.zenberel.delivery.client.ui.recipient_point_detail.legend.DetailRecipientPointLegendScreen
import com.zenberel.delivery.client.ui.recipient_point_detail.map.DetailRecipientPointMapFlowFactory

class DetailRecipientPointScreenFactory : DetailRecipientPointFlowScreenFactory {
    /**
     * The error value goes to the screen as is, and this factory makes no choice based on it.
     */
    override fun createErrorScreen(error: DetailRecipientPointError): DetailRecipientPointErrorScreen {
        return DetailRecipientPointErrorScreen(error)
    }

    override fun getBottomPanelFlow(): DetailRecipientPointLegendScreen {
        return DetailRecipientPointLegendScreen()
    }

    override fun createInfoScreen(): FullscreenDetailRecipientPointScreenFactory {
        return FullscreenDetailRecipientPointScreenFactory()
    }

    override fun createPanelScreen(): DetailRecipientPointMapFlowFactory {
        return DetailRecipientPointMapFlowFactory()
    }
}

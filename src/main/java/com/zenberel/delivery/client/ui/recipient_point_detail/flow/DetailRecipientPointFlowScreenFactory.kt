package com.zenberel.delivery.client.ui.recipient_point_detail.flow

import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointError
import ru.mibetec.base.ui.base.FragmentHost
import routing.ScreenFactory

/**
 * Supplies the screens the flow presenter routes between; the bottom panel is returned as a
 * fragment host.
 */
interface DetailRecipientPointFlowScreenFactory {
    fun createPanelScreen(): ScreenFactory
    fun createInfoScreen(): ScreenFactory
    fun createErrorScreen(error: DetailRecipientPointError): ScreenFactory
    fun getBottomPanelFlow(): FragmentHost
}

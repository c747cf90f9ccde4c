/*
 * Lets the detail flow build Cicerone screens for its panel, info and error states and get its
 * bottom panel fragment host.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.flow

import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointError
import ru.mibetec.base.ui.base.FragmentHost
import com.github.terrakok.cicerone.Screen

interface DetailRecipientPointFlowScreenFactory {
    fun createPanelScreen(): Screen
    fun createInfoScreen(): Screen
    fun createErrorScreen(error: DetailRecipientPointError): Screen
    fun getBottomPanelFlow(): FragmentHost
}

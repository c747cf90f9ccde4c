/*
 * Creates the Cicerone screens the order flow navigates to. The bottom panel is returned as a
 * FragmentHost rather than a Screen.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

import com.github.terrakok.cicerone.Screen
import com.zenberel.delivery.client.ui.orders.detailv2.error.DetailOrderError
import ru.mibetec.base.ui.base.FragmentHost

interface DetailOrderScreenFactory {

  fun createErrorScreen(error: DetailOrderError): Screen

  fun createOrderScreen(): Screen

  fun createOrderScreenById(orderId: Long): Screen

  fun createBottomPanelScreen(): FragmentHost

  fun createCloseScreen(): Screen
}

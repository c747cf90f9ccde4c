package com.zenberel.delivery.client.ui.orders.detailv2.details

import java.io.File
import ru.mibetec.model.order.local.Order

/**
 * What the order details page asks of the flow that hosts it. The order actions are: openHelp edits
 * the order, showProgress rates the courier, hideProgress tips the courier, openCourierMap shares a
 * tracking link, openMap repeats the order and openReport lists the additional actions.
 */
interface OrderDetailsActions {
    val order: Order
    fun attachFile(file: File)
    fun showError(message: String)
    fun showToast(message: String)
    fun openImage(imageUrl: String)
    fun openHelp()
    fun showProgress()
    fun hideProgress()
    fun openCourierMap()
    fun openMap()
    fun openReport()
}

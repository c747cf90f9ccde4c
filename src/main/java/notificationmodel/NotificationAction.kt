package notificationmodel

import money.Money
import org.joda.time.LocalDateTime
import ru.mibetec.base.model.order.OrderFormType

/**
 * The promo code attached to a notification.
 */
data class NotificationAction(
    val promocode: String,
    val discountPercent: Float?,
    val discountAmount: Money,
    val startDateTime: LocalDateTime?,
    val finishDateTime: LocalDateTime?,
    val orderFormType: OrderFormType?
)

/*
 * Carries waiting details: the arrival time, when paid waiting began, the compensation amount and
 * the minutes waited, all converted from the DTO class of the same name.
 */
package ru.mibetec.model.order.local

import money.Money
import org.joda.time.DateTime

class WaitingFee(
    val arrivalDateTime: DateTime,
    val startPaidWaitingDatetime: DateTime?,
    val waitCompensationFeeAmount: Money?,
    val waitMinutes: Int,
) {
    constructor(dto: app.model.dto.WaitingFee) : this(
        arrivalDateTime = DateTime.parse(dto.arrivalDateTime),
        startPaidWaitingDatetime = dto.startPaidWaitingDatetime?.let(DateTime::parse),
        waitCompensationFeeAmount = dto.waitCompensationFeeAmount?.let { Money(it.toDouble()) },
        waitMinutes = dto.waitMinutes,
    )

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is WaitingFee -> return false
            arrivalDateTime != other.arrivalDateTime -> return false
            startPaidWaitingDatetime != other.startPaidWaitingDatetime -> return false
            waitCompensationFeeAmount != other.waitCompensationFeeAmount -> return false
            waitMinutes != other.waitMinutes -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = arrivalDateTime.hashCode()
        result = 31 * result + (startPaidWaitingDatetime?.hashCode() ?: 0)
        result = 31 * result + (waitCompensationFeeAmount?.hashCode() ?: 0)
        // waitMinutes is added as it is, since an Int's hash is its own value.
        result = 31 * result + waitMinutes
        return result
    }

    override fun toString(): String {
        return "WaitingFee(" +
            "arrivalDateTime=$arrivalDateTime, " +
            "startPaidWaitingDatetime=$startPaidWaitingDatetime, " +
            "waitCompensationFeeAmount=$waitCompensationFeeAmount, " +
            "waitMinutes=$waitMinutes" +
            ")"
    }
}

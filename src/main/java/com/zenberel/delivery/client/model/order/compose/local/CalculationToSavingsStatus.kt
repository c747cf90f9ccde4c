/*
 * Derives a savings status from a fresh calculation by subtracting its payment from the current
 * price and comparing the gap with a threshold.
 */
package com.zenberel.delivery.client.model.order.compose.local

import io.reactivex.SingleSource
import io.reactivex.Single
import java.math.BigDecimal
import money.Money
import ru.mibetec.base.utils.isNotZero

internal class CalculationToSavingsStatus(
    private val currentPrice: BigDecimal,
    private val valuableDiscount: BigDecimal
) : (ComposeOrderCalculation) -> SingleSource<out ComposeOrderForm.SavingsStatus> {
    override fun invoke(calculationResult: ComposeOrderCalculation): SingleSource<out ComposeOrderForm.SavingsStatus> {
        // Missing payment details or a missing payment become zero, which the check below rejects.
        val calculatedPrice = calculationResult.paymentDetails?.payment?.toBigDecimal() ?: BigDecimal.ZERO
        val discount = currentPrice.subtract(calculatedPrice)

        // Savings are reported only when both prices are known and the discount is large enough
        val savingsStatus = when {
            // The threshold is inclusive: current 500, calculated 420 and threshold 80 give
            // SavedAmount of 80, while threshold 81 gives NoSavings.
            calculatedPrice.isNotZero() && currentPrice.isNotZero() && discount >= valuableDiscount -> {
                ComposeOrderForm.SavingsStatus.SavedAmount(Money(discount))
            }
            else -> ComposeOrderForm.SavingsStatus.NoSavings
        }
        return Single.just(savingsStatus)
    }
}

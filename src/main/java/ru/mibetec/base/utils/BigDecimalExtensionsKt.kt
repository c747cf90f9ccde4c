/*
 * Extension helpers for BigDecimal: the zero, equality and whole-number checks allow a gap of just
 * under 0.001. The sign checks compare exactly. wrap passes the value to Money.
 */
@file:JvmName("BigDecimalExtensionsKt")

package ru.mibetec.base.utils

import java.math.BigDecimal
import money.Money

fun BigDecimal.isZero(): Boolean {
    return this.isApproximatelyEqual(BigDecimal.ZERO)
}

fun BigDecimal.isNotZero(): Boolean {
    return !isZero()
}

fun BigDecimal.isApproximatelyEqual(other: BigDecimal): Boolean {
    // Example: 1.0005 against 1 differs by 0.0005, so they count as equal. 1.001 against 1 differs
    // by exactly 0.001, which is not below the limit, so they are unequal.
    return this.subtract(other).abs() < 0.001.toBigDecimal()
}

fun BigDecimal.isPositive(): Boolean {
    return compareTo(BigDecimal.ZERO) > 0
}

fun BigDecimal.isNegative(): Boolean {
    return compareTo(BigDecimal.ZERO) < 0
}

fun BigDecimal.isWholeNumber(): Boolean {
    // toBigInteger truncates toward zero, so 3.0005 counts as whole but 2.9995 (truncated to 2)
    // does not.
    return BigDecimal(this.toBigInteger()).isApproximatelyEqual(this)
}

fun BigDecimal.wrap() = Money(this)

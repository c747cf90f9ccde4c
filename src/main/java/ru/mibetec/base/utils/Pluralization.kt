package ru.mibetec.base.utils

import app.core.BaseApplication
import kotlin.math.abs

object Pluralization {
    /**
     * The word form for [count]: one for 1, 21, 31 …, two-to-four for 2–4, 22–24 …, and the
     * five-or-more form for the rest, 11–14 included.
     */
    fun pluralize(count: Int, oneResId: Int, twoToFourResId: Int, fiveMoreResId: Int): String {
        val lastTwo = abs(count) % 100
        val resId = when {
            lastTwo % 10 == 1 && lastTwo != 11 -> oneResId
            lastTwo % 10 in 2..4 && lastTwo !in 12..14 -> twoToFourResId
            else -> fiveMoreResId
        }
        return BaseApplication.context.getString(resId)
    }
}

/*
 * Rounding, sign and base-2 log helpers exposed as static companion functions.
 */
package math.rounding

import kotlin.math.ln

internal open class MathBase: MathPrimitives() {

    //region Utill functions
    companion object {

        @JvmStatic
        fun signOfInt(x: Int) = when {
            x < 0 -> -1
            x > 0 -> 1
            else -> 0
        }

        @JvmStatic
        fun log2Value(x: Double) = ln(x) / MathConstants.LN2

        @JvmStatic
        fun roundDoubleToInt(number: Double): Int {
            if (number.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else {
                // Clamps before converting, so 3e9 becomes Int.MAX_VALUE. Within range Math.round
                // rounds halves upward: 2.5 becomes 3 and -2.5 becomes -2.
                return when {
                    number > Int.MAX_VALUE -> Int.MAX_VALUE
                    number < Int.MIN_VALUE -> Int.MIN_VALUE
                    else -> Math.round(number).toInt()
                }
            }
        }

        @JvmStatic
        fun roundFloatToInt(number: Float) =
            when {
                number.isNaN() -> {
                    throw IllegalArgumentException("Cannot round NaN value.")
                }
                else -> {
                    // Math.round on a Float already returns an Int and saturates at the Int
                    // bounds, so no explicit clamp is needed.
                    Math.round(number)
                }
            }

    }
    //endregion

}

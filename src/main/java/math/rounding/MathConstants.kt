/*
 * Double-precision constants computed when the object loads, from ln(2) and the machine epsilon
 * with its square and fourth roots and their reciprocals.
 */
package math.rounding

import kotlin.math.ln
import kotlin.math.sqrt

private typealias DoubleConstant = Double

internal object MathConstants {

    @JvmField
    val LN2: DoubleConstant = ln(2.0)

    // Double precision machine epsilon. 2^-52
    @JvmField
    val EPSILON = Math.ulp(1.0)

    @JvmField
    val SQRT_EPSILON = sqrt(EPSILON) // 1.4901161193847656e-8 (2^-26)

    @JvmField
    val SQRT_SQRT_EPSILON = sqrt(SQRT_EPSILON) // 0.0001220703125 (2^-13)

    @JvmField
    val INV_SQRT_EPSILON = 1 / SQRT_EPSILON // 67108864 (2^26)

    @JvmField
    val INV_SQRT_SQRT_EPSILON = 1 / SQRT_SQRT_EPSILON // 8192 (2^13)

}

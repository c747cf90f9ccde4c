/*
 * Top-level wrappers so callers can use the MathBase helpers without naming the class.
 */
package math.rounding

fun signOfInt(x: Int) = MathBase.signOfInt(x)

fun log2Value(x: Double) = MathBase.log2Value(x)

fun roundDoubleToInt(x: Double) = MathBase.roundDoubleToInt(x)

fun roundFloatToInt(x: Float) = MathBase.roundFloatToInt(x)

package math.rounding

/**
 * Base of MathBase.
 */
internal open class MathPrimitives

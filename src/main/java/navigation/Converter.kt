package navigation

/**
 * Transforms an object from one type to another.
 */
fun interface Converter<A, R> {
    /**
     * The single abstract method lets a lambda stand in for a Converter.
     */
    fun transform(argument: A): R
}

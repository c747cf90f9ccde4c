package ru.mibetec.base.utils

/**
 * Formats a [String] text with custom [CharSequence]
 */
interface StringTransformer {
    /**
     * Returns text for [string], possibly carrying spans.
     */
    fun format(string: String): CharSequence
}

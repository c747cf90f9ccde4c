package ru.mibetec.base.utils

object PluralUtils {
    /**
     * The count followed by its word form, e.g. "2 hours".
     */
    @JvmStatic
    fun pluralize(count: Int, oneResId: Int, twoToFourResId: Int, fiveMoreResId: Int): String =
        "$count ${Pluralization.pluralize(count, oneResId, twoToFourResId, fiveMoreResId)}"
}

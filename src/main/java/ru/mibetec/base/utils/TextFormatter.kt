package ru.mibetec.base.utils

/**
 * Each Triple holds a key, a replacement and an Int.
 */
interface TextFormatter {
    fun format(text: String, keysReplacementsColors: List<Triple<String, String, Int>>): CharSequence
}

// Stands in for input-mask-android's Mask (com.redmadrobot.inputmask, served by no registry). Format:
// [0] a required digit, [9] an optional digit, [c] a custom Notation; {x} a fixed character that is also
// part of the extracted value; any other character a fixed separator shown only in the formatted text.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation

open class Mask(format: String, protected val customNotations: List<Notation>) {

    /** One position of the format: a fixed character, or a slot taking one input character. */
    private class Position(val fixed: Char?, val inValue: Boolean, val optional: Boolean, val accepts: (Char) -> Boolean)

    private val positions: List<Position> = parse(format)

    data class Result(
        val formattedText: CaretString,
        val extractedValue: String,
        val affinity: Int,
        val complete: Boolean
    )

    /**
     * Puts the text's characters into the format from its start. A character that matches the next
     * fixed one is taken for it; one that a slot does not accept, or that is left over, is dropped and
     * lowers the affinity; each character placed raises it.
     */
    open fun apply(text: CaretString): Result {
        val input = text.string
        val autocomplete = (text.caretGravity as? CaretString.CaretGravity.FORWARD)?.autocomplete ?: false
        val formatted = StringBuilder()
        val value = StringBuilder()
        var affinity = 0
        var caret = -1
        var i = 0
        var p = 0
        while (i < input.length && p < positions.size) {
            val position = positions[p]
            val c = input[i]
            if (position.fixed != null) {
                formatted.append(position.fixed)
                if (position.inValue) value.append(position.fixed)
                if (c == position.fixed) {
                    i++
                    affinity++
                }
                p++
            } else {
                if (caret < 0 && i >= text.caretPosition) caret = formatted.length
                if (position.accepts(c)) {
                    formatted.append(c)
                    value.append(c)
                    p++
                    affinity++
                } else {
                    affinity--
                }
                i++
            }
        }
        affinity -= input.length - i
        while (autocomplete && p < positions.size && positions[p].fixed != null) {
            formatted.append(positions[p].fixed)
            if (positions[p].inValue) value.append(positions[p].fixed)
            p++
        }
        val complete = positions.drop(p).none { it.fixed == null && !it.optional }
        if (caret < 0 || text.caretPosition >= input.length) caret = formatted.length
        return Result(
            CaretString(formatted.toString(), caret, text.caretGravity),
            value.toString(),
            affinity,
            complete
        )
    }

    private fun parse(format: String): List<Position> {
        val result = ArrayList<Position>()
        var block = ' '
        for (c in format) {
            when {
                block == ' ' && (c == '[' || c == '{') -> block = c
                block == '[' && c == ']' || block == '{' && c == '}' -> block = ' '
                block == '{' -> result.add(Position(c, true, false) { false })
                block == '[' -> result.add(slot(c))
                else -> result.add(Position(c, false, false) { false })
            }
        }
        return result
    }

    private fun slot(c: Char): Position {
        if (c == '0' || c == '9') return Position(null, true, c == '9') { it.isDigit() }
        val notation = customNotations.firstOrNull { it.character == c }
            ?: throw IllegalArgumentException("Unknown mask character '$c'")
        return Position(null, true, notation.isOptional) { it in notation.characterSet }
    }

    companion object Factory {
        private val cache = HashMap<String, Mask>()

        fun getOrCreate(format: String, customNotations: List<Notation>): Mask = synchronized(cache) {
            cache.getOrPut(format + customNotations) { Mask(format, customNotations) }
        }
    }
}

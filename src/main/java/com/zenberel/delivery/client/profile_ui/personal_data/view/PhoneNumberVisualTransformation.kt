package com.zenberel.delivery.client.profile_ui.personal_data.view

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import ru.mibetec.base.formatter.phone.local.PhoneFormatter

class PhoneNumberVisualTransformation(
    private val phoneFormatUtils: PhoneFormatter
) : VisualTransformation {

    private class PhoneOffsetMapping(
        private val transformation: Transformation
    ) : OffsetMapping {

        override fun originalToTransformed(offset: Int): Int {
            return transformation.mapOriginalToTransformed(offset)
        }

        override fun transformedToOriginal(offset: Int): Int {
            return transformation.mapTransformedToOriginal(offset)
        }
    }

    /**
     * Falls back to showing the input unchanged when formatNumber returns null, or the mapping
     * cannot be built.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        val formatted = phoneFormatUtils.formatNumber(original)
        val builtTransformation = formatted?.let { buildMapping(original, formatted) }

        return if (builtTransformation != null) {
            TransformedText(
                text = AnnotatedString(builtTransformation.formatted),
                offsetMapping = PhoneOffsetMapping(builtTransformation)
            )
        } else {
            TransformedText(text, OffsetMapping.Identity)
        }
    }

    /**
     * Both lists hold one entry per character they index: originalToTransformed has
     * original.length entries, transformedToOriginal has one per formatted character consumed by
     * alignment.
     */
    data class Transformation(
        val original: String,
        val formatted: String,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>
    ) {
        fun mapTransformedToOriginal(index: Int): Int {
            // A cursor may sit at index == length (after the last character), which has no list
            // entry, so the end maps to the end of the other string.
            return if (index >= formatted.length) {
                original.length
            } else {
                transformedToOriginal[index]
            }
        }

        fun mapOriginalToTransformed(index: Int): Int {
            return if (index >= original.length) {
                formatted.length
            } else {
                originalToTransformed[index]
            }
        }
    }

    /**
     * Example: "70000000000" against "+7 (000) 000-00-00". '7' is found at 1, so '+' maps to
     * 0, '7' maps to 0, and originalToTransformed[0] = 1. The next '0' skips " (" and
     * lands at 2 + offset 2 = 4.
     */
    fun buildMapping(original: String, formatted: String): Transformation {
        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()

        // This code assumes that a formatted number is 'original' with some extra symbols for layout purposes,
        // like 70000000000 -> +7 (000) 000-00-00. So it's basically an alignment task between two strings.

        var formattedToProcess = formatted
        var originalPosition = 0
        var formattedOffset = 0

        // Process each character of original
        for (c in original) {
            // Index of the current character in the rest of 'formatted', or -1 if it is not there
            val formattedShouldBeAlignedTo = formattedToProcess.indexOfFirst { it == c }

            // Process extra characters that are in 'formatted' but not in 'original'
            for (j in 0 until formattedShouldBeAlignedTo) {
                // Layout symbols map to the position after the preceding original character, so the
                // cursor stays before the next digit. Leading symbols map to 0.
                transformedToOriginal.add(originalPosition)
            }

            // Align current character of 'original'
            transformedToOriginal.add(originalPosition)
            originalToTransformed.add(formattedShouldBeAlignedTo + formattedOffset)
            // Only the unmatched remainder is searched next, keeping the alignment monotonic.
            // formattedOffset converts indices in it back to positions in formatted.
            formattedToProcess = formattedToProcess.substring(formattedShouldBeAlignedTo + 1)
            formattedOffset += (formattedShouldBeAlignedTo + 1)
            originalPosition += 1
        }


        return Transformation(
            original = original,
            formatted = formatted,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal
        )
    }

    fun transform(original: String): Transformation? {
        // Returns null when normalizeNumber cannot handle the input.
        val formatted = phoneFormatUtils.normalizeNumber(original) ?: return null

        return buildMapping(original, formatted)
    }
}

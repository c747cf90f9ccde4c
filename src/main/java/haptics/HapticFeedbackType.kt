/*
 * Int-backed haptic kind whose primary and secondary values come from HapticValues on every read.
 */
package haptics

@JvmInline
value class HapticFeedbackType(val value: Int) {

    companion object {
        val primaryType: HapticFeedbackType
            get() = HapticValues.primary()

        val secondaryType: HapticFeedbackType
            get() = HapticValues.secondary()
    }
}

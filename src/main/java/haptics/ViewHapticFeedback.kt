/*
 * Plays haptic feedback through a View, mapping the primary kind to long press and the secondary
 * kind to text-handle move.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticFeedback(private val view: View) : HapticFeedback {

    override fun performFeedback(hapticFeedbackType: HapticFeedbackType) {
        // Kinds are compared by their Int value, and any other value plays nothing.
        when (hapticFeedbackType) {
            HapticFeedbackType.primaryType ->
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            HapticFeedbackType.secondaryType ->
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}

/*
 * Wraps an integer input mode with value-based equality and hashing, and gives it a name: 1 prints
 * as Touch, 2 as Keyboard and anything else as Error. fromInt returns its argument unchanged, so
 * touch and keyboard expose the raw integers 1 and 2.
 */
package inputmode

class InputMode internal constructor(val value: Int) {
    /**
     * Equal only to another InputMode holding the same integer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is InputMode) {
            return false
        }
        val mode = other
        return sameMode(value, mode.value)
    }

    override fun hashCode(): Int {
        return value
    }

    override fun toString(): String {
        return displayName(value)
    }

    companion object {
        private val TOUCH = fromInt(1)
        private val KEYBOARD = fromInt(2)

        fun wrap(value: Int): InputMode {
            return InputMode(value)
        }

        val keyboard: Int
            get() = KEYBOARD

        val touch: Int
            get() = TOUCH

        fun fromInt(mode: Int): Int {
            return mode
        }

        private fun sameMode(mode1: Int, mode2: Int): Boolean {
            return mode1 == mode2
        }

        private fun displayName(mode: Int): String {
            if (sameMode(mode, TOUCH)) {
                return "Touch"
            } else if (sameMode(mode, KEYBOARD)) {
                return "Keyboard"
            } else {
                return "Error"
            }
        }
    }
}

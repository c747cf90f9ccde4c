/*
 * Carries the two white-label settings edited together: the sender name shown to recipients and
 * whether order settings are confirmed. Equality, hashing and the text form are written by hand
 * over both.
 */
package ru.mibetec.client.model.auth.local

class WhiteLabelEditParams(
    val senderNameForRecipients: String? = null,
    val areOrderSettingsConfirmed: Boolean = true
) {
    /**
     * Two instances are equal only when both the nullable sender name and the confirmation flag
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhiteLabelEditParams) return false

        if (senderNameForRecipients != other.senderNameForRecipients) return false
        if (areOrderSettingsConfirmed != other.areOrderSettingsConfirmed) return false

        return true
    }

    /**
     * A null name contributes 0. With a null name and areOrderSettingsConfirmed true, the result
     * is 0 * 31 + 1 = 1.
     */
    override fun hashCode(): Int {
        var result = senderNameForRecipients?.hashCode() ?: 0
        result = 31 * result + (if (areOrderSettingsConfirmed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WhiteLabelEditParams(" +
            "senderNameForRecipients=$senderNameForRecipients, " +
            "areOrderSettingsConfirmed=$areOrderSettingsConfirmed)"
    }
}

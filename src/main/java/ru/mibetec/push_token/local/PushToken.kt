/*
 * Value type for a push token and the service that issued it.
 */
package ru.mibetec.push_token.local

class PushToken(
    val token: String,
    val type: Type,
) {
    /**
     * The labels hold the same strings as the PushService names in PushTokenDto.
     */
    enum class Type(val label: String) {
        FIREBASE("mobile_firebase"),
        HUAWEI("mobile_huawei")
    }

    /**
     * Two tokens are equal only when both the token text and the type match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushToken) return false

        if (token != other.token) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "PushToken(token=$token, type=$type)"
    }

}

/*
 * Wraps a push message's string data map and parses typed fields from it at construction. The
 * "action" entry is parsed as JSON. Its screen_type and screen_params supply navigation data such
 * as order, recipient point and notification IDs. Equality and hashing use only the raw data and
 * message, so derived fields never affect them.
 */
package ru.mibetec.model.notifications

import org.json.JSONObject

/** Класс для унификации пуш-нотификаций */
class PushNotification(val data: Map<String, String>, val rawMessage: Any?) {

    /**
     * A malformed action string makes the JSONObject constructor throw, which fails construction
     * of the whole notification.
     */
    private val actionJson = data["action"]?.let { JSONObject(it) }
    private val screenParams = actionJson?.takeIf { it.has("screen_params") }
        ?.getJSONObject("screen_params")

    val pushId = data["push_id"]
    /**
     * A missing title or body becomes an empty string, while pushId and templateCode stay null.
     */
    val title: String = data["title"] ?: ""
    val body: String = data["body"] ?: ""
    private val category: String = data["category"] ?: ""
    private val actionType = ActionType.fromActionString(data["action_type"])
    val templateCode: String? = data["template_code"]
    /**
     * Matching is case-insensitive, so "order" maps to ORDER, and an unknown value gives a null
     * screenType.
     */
    val screenType = actionJson?.takeIf { it.has("screen_type") }?.get("screen_type")?.toString()
        ?.let { ScreenType.fromScreenString(it) }

    /**
     * An absent key gives null, but getLong throws if the value is present and not numeric.
     */
    val orderId = screenParams?.takeIf { it.has("order_id") }?.getLong("order_id")
    val recipientPointId = screenParams?.takeIf { it.has("recipient_point_id") }
        ?.getLong("recipient_point_id")
    val notificationId = screenParams?.takeIf { it.has("notification_id") }
        ?.getLong("notification_id")
    val rawCategory = data["category"]

    enum class ActionType {
        WEB_URL,
        SCREEN_TYPE;

        companion object {
            fun fromActionString(actionString: String?): ActionType? {
                // Compares against enum names ignoring case; null input matches nothing and
                // returns null.
                return values().find {
                    it.toString()
                        .equals(actionString, true)
                }
            }
        }
    }

    /** Тип желаемого экрана
     * Переводит string в enum
     *
     * {
     * "screen_type": "ORDER/RECIPIENT_POINT/NOTIFICATION"
     * "screen_params": {
     * "order_id": id заказа,
     * "recipient_point_id": id точки
     * }
     * } */
    enum class ScreenType {
        // Экран объекта заказа
        ORDER,

        // Экран объекта точки
        RECIPIENT_POINT,

        // Экран списка уведомлений
        NOTIFICATION;

        companion object {
            fun fromScreenString(screenTypeString: String?): ScreenType? {
                return values().find {
                    it.toString()
                        .equals(screenTypeString, true)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotification) return false

        if (data != other.data) return false
        if (rawMessage != other.rawMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (rawMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PushNotification(data=$data, rawMessage=$rawMessage)"
    }
}

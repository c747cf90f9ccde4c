package ru.mibetec.model.analytics.events

object NotificationCenterEvents {

    /**
     * Reported as "push" or "user" once Event lowercases the name.
     */
    enum class Trigger {
        PUSH, // automatically opened as a result of push notification received
        USER
    }

    enum class DismissType {
        BUTTON, // X button was pressed
        DRAG // popup was dragged out
    }

}

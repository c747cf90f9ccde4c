package ru.mibetec.model.analytics.events

object WelnoRaEvents {

    /**
     * Same constants as NotificationCenterEvents.DismissType, but a separate type.
     */
    enum class DismissType {
        BUTTON, // X button was pressed
        DRAG // popup was dragged out
    }

}

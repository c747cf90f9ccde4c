package ru.mibetec.model.appconfig.client.local

/**
 * Stage of the migration popup.
 */
enum class WelnoRaPhase {
    HIDDEN,

    ANNOUNCED,

    AVAILABLE,

    REQUIRED,
}

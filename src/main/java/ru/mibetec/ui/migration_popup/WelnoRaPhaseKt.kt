/*
 * Maps each WelnoRaPhase to its default title and description string resources, which attachView
 * passes to LocalizedStrings.getString.
 */
package ru.mibetec.ui.migration_popup

import ru.mibetec.model.appconfig.client.local.WelnoRaPhase

val WelnoRaPhase.defaultDescriptionRes: Int
    get() = when (this) {
        // HIDDEN has no text, so it maps to 0 rather than a resource id.
        WelnoRaPhase.HIDDEN -> 0
        WelnoRaPhase.ANNOUNCED -> R.string.announced_description
        WelnoRaPhase.AVAILABLE -> R.string.available_description
        WelnoRaPhase.REQUIRED -> R.string.required_description
    }

val WelnoRaPhase.defaultTitleRes: Int
    get() = when (this) {
        WelnoRaPhase.HIDDEN -> 0
        WelnoRaPhase.ANNOUNCED -> R.string.announced_title
        WelnoRaPhase.AVAILABLE -> R.string.available_title
        WelnoRaPhase.REQUIRED -> R.string.required_title
    }

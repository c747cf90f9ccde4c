/*
 * The name embeds screenNumber, so 3 yields onboard_screen3_displayed; no fields are added.
 */
package ru.mibetec.model.analytics.events

class OnboardScreenDisplayedEvent(
    screenNumber: Int
) : Event(
    name = "onboard_screen${screenNumber}_displayed"
)

/*
 * The name is built from screenNumber, so screenNumber 2 gives onboard_next2_tap; no fields.
 */
package ru.mibetec.model.analytics.events

class OnboardNextScreenTapEvent(
    screenNumber: Int
) : Event(
    name = "onboard_next${screenNumber}_tap"
)

package ru.mibetec.model.analytics.events

/**
 * The screen number is part of the name: 3 gives onboard_next3_tap.
 */
class OnboardNextScreenTapEvent(
    screenNumber: Int
) : Event(
    standardType = "onboard_next${screenNumber}_tap"
)

/*
 * The name embeds screenNumber, so 1 gives onboard_skip1_button_tap; no fields.
 */
package ru.mibetec.model.analytics.events

class OnboardSkipButtonTapEvent(
    screenNumber: Int
) : Event(
    name = "onboard_skip${screenNumber}_button_tap"
)

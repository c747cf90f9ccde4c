/*
 * Field-less event onboard_create_order_tap, declared as a singleton object, so every reference
 * shares one instance.
 */
package ru.mibetec.model.analytics.events

object OnboardCreateOrderTapEvent : Event(
    name = "onboard_create_order_tap"
)

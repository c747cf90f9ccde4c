package ru.mibetec.model.analytics.events

/** Событие "Неуспешная оплата" */
class ProfileTopUpFailureEvent : Event("profile_topUp_failure")

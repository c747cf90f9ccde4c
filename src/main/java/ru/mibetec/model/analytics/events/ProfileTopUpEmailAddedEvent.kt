package ru.mibetec.model.analytics.events

/** Событие "Email был введен" */
class ProfileTopUpEmailAddedEvent : Event("profile_topUp_email_added")

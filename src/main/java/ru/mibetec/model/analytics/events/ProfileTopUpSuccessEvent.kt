package ru.mibetec.model.analytics.events

/** Событие "Успешная оплата" */
class ProfileTopUpSuccessEvent : Event("profile_topUp_success")

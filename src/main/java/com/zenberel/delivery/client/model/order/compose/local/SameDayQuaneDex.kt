package com.zenberel.delivery.client.model.order.compose.local

import java.io.Serializable

import org.joda.time.LocalDateTime

/**
 * Unlike QuaneDex, both bounds are required; nothing checks their order or same day.
 */
data class SameDayQuaneDex(
    val start: LocalDateTime,
    val end: LocalDateTime
) : Serializable

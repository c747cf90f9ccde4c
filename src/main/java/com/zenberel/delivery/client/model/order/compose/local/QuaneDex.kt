/*
 * Holds an optional start and end local date-time, both null by default, and is Serializable.
 */
package com.zenberel.delivery.client.model.order.compose.local

import java.io.Serializable

import org.joda.time.LocalDateTime

data class QuaneDex(
    val start: LocalDateTime? = null,
    val end: LocalDateTime? = null
) : Serializable

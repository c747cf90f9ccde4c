/*
 * Contract for values that can report whether they have expired.
 */
package ru.mibetec.model.volume_discount

interface Expirable {
    fun isExpired(): Boolean
}

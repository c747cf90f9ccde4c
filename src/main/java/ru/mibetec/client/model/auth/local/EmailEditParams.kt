/*
 * Input for an email change; the email defaults to null.
 */
package ru.mibetec.client.model.auth.local

data class EmailEditParams(val email: String? = null)

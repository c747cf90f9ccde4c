/*
 * Maps a parameter error code to a message string.
 */
package ru.mibetec.client.model.auth

interface ErrorMessageMapper {
    fun map(parameterErrorCode: String): String
}

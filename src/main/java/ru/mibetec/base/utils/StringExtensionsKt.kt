/*
 * String helpers: a case-insensitive email pattern check, a lowercase hex SHA-256 digest, and
 * lowercasing with a fixed locale.
 */
@file:JvmName("StringExtensionsKt")

package ru.mibetec.base.utils

import app.logging.log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.regex.Pattern

fun String.isValidEmail(): Boolean {
    // The domain must end in a dot followed by 2 to 8 letters. An address whose domain has no dot
    // therefore fails.
    val regex = "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$"
    return Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(this).matches()
}

fun String.sha256(): String {
    return try {
        val digest = MessageDigest.getInstance("SHA-256")
        // Kotlin's toByteArray encodes the string as UTF-8 by default.
        digest.update(this.toByteArray())
        val messageDigest = digest.digest()
        toHexString(messageDigest)
    } catch (exception: NoSuchAlgorithmException) {
        exception.printStackTrace()
        log { "no sha256 on this device" }
        // When SHA-256 is unavailable, the input string itself is returned, unhashed.
        this
    }
}

private fun toHexString(bytes: ByteArray): String {
    val hexString = StringBuffer()

    for (aByte in bytes) {
        // Masking with 0xFF turns a negative byte such as -1 into 255, which prints as "ff".
        // Values below 16, such as 10 giving "a", get a leading zero, so 32 bytes always produce
        // 64 characters.
        val hexByte = Integer.toHexString(0xFF and aByte.toInt()) //0xFF make it int (32bit), 0x(FF) 8 bits
        if (hexByte.length == 1) hexString.append('0')
        hexString.append(hexByte)
    }

    return hexString.toString()
}

/**
 * Using a fixed locale keeps the result independent of the device language, which matters for
 * letters such as the Turkish dotted and dotless i.
 */
fun String.toLowerCaseUs() = this.lowercase(locale = Locale.US)

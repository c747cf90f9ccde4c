/*
 * Holds a value that may be null in a non-null wrapper; it defaults to null.
 */
package ru.mibetec.base.utils

class Optional<T>(val value: T? = null)

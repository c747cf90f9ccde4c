/*
 * Declares an empty class with no members, state or behavior.
 */
package ru.mibetec.map.base

class EmptyMapHolder

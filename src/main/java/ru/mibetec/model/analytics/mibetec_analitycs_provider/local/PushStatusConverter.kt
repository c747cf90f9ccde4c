/*
 * Converts Status to and from its constant name, such as DELIVERED rather than statusName. Null
 * passes through, and parse throws IllegalArgumentException on an unknown name.
 */
package ru.mibetec.model.analytics.mibetec_analitycs_provider.local

class PushStatusConverter {

    fun parse(value: String?): PushStatus.Status? {
        return value?.let { PushStatus.Status.valueOf(it) }
    }

    fun serialize(type: PushStatus.Status?): String? {
        return type?.name
    }

}

/*
 * Converts PhoneNumber values to and from one stored string: the raw number, a pipe, then whether
 * it is masked.
 */
package com.zenberel.utils.serializer

import com.activeandroid.sebbia.serializer.TypeSerializer
import ru.mibetec.base.model.phone.PhoneNumber

class PhoneSerializer : TypeSerializer() {
    override fun getDeserializedType(): Class<*> = PhoneNumber::class.java

    override fun getSerializedType(): Class<*> = String::class.java

    override fun deserialize(data: Any?): Any? {
        // Non-string input yields null. "555|true" gives Masked("555"); "555|false" or plain "555"
        // gives Direct, since a missing or non-true flag counts as false.
        return (data as? String)
            ?.split("|")
            ?.let { data ->
                if (data.getOrNull(1)?.toBoolean() == true) {
                    PhoneNumber.Masked(data[0])
                } else {
                    PhoneNumber.Direct(data[0])
                }
            }
    }

    override fun serialize(data: Any?): Any? {
        return when (data) {
            is PhoneNumber.Direct -> "${data.raw}|false"
            is PhoneNumber.Masked -> "${data.raw}|true"
            is PhoneNumber? -> null
            else -> null
        }
    }
}

/*
 * Lets a type computed for a class be replaced, and the identity adjuster returns computedType
 * unchanged, ignoring classId.
 */
package app.reflect.members

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface TypeAdjuster {

    fun adjustType(classId: ClassId, computedType: SimpleType): SimpleType

    object IdentityTypeAdjuster : TypeAdjuster {

        override fun adjustType(classId: ClassId, computedType: SimpleType): SimpleType = computedType
    }
}

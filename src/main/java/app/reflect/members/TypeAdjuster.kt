package app.reflect.members

import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.types.j0_2

interface TypeAdjuster {

    fun adjustType(classId: b_2, computedType: j0_2): j0_2

    object IdentityTypeAdjuster : TypeAdjuster {

        /**
         * Returns the computed type unchanged for any class id.
         */
        override fun adjustType(classId: b_2, computedType: j0_2): j0_2 = computedType
    }
}

package app.reflect.members

import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.types.d0_2

/**
 * Supplies extra members for a class descriptor; every method returns a collection, so an empty
 * one means nothing is added.
 */
interface ClassMemberProvider {

    /**
     * Functions are looked up by name within the class, while the other methods take only the
     * class.
     */
    fun getFunctions(name: f_2, classDescriptor: d_2): Collection<r0_2>

    fun getConstructors(classDescriptor: d_2): Collection<c_2>

    fun getProperties(classDescriptor: d_2): Collection<d0_2>

    fun getMemberNames(classDescriptor: d_2): Collection<f_2>

    // Provides no additional members at all.
    object EmptyMemberProvider : ClassMemberProvider {

        override fun getFunctions(name: f_2, classDescriptor: d_2): Collection<r0_2> = emptyList()

        override fun getConstructors(classDescriptor: d_2): Collection<c_2> = emptyList()

        override fun getProperties(classDescriptor: d_2): Collection<d0_2> = emptyList()

        override fun getMemberNames(classDescriptor: d_2): Collection<f_2> = emptyList()
    }
}

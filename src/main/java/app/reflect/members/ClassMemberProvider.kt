/*
 * Declares a pluggable source of extra class members built on Kotlin's internal reflection
 * descriptors: for a class descriptor, an implementation returns functions matching a name,
 * constructors, properties and the names of the members it can supply.
 */
package app.reflect.members

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

interface ClassMemberProvider {

    /**
     * Only this lookup takes a member name as a filter, while the others return everything for the
     * class.
     */
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>

    fun getProperties(classDescriptor: ClassDescriptor): Collection<PropertyDescriptor>

    fun getMemberNames(classDescriptor: ClassDescriptor): Collection<Name>

    // Provides no additional members at all.
    object EmptyMemberProvider : ClassMemberProvider {

        // Empty collections rather than null let callers iterate results without null checks.
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor> = emptyList()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> = emptyList()

        override fun getProperties(classDescriptor: ClassDescriptor): Collection<PropertyDescriptor> = emptyList()

        override fun getMemberNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()
    }
}

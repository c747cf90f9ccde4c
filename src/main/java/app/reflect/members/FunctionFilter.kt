package app.reflect.members

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.r0_2

interface FunctionFilter {

    fun accept(classDescriptor: d_2, functionDescriptor: r0_2): Boolean

    object AcceptAllFilter : FunctionFilter {

        /**
         * Keeps every function, whatever the class or descriptor.
         */
        override fun accept(classDescriptor: d_2, functionDescriptor: r0_2): Boolean = true
    }

    // Rejects functions that carry the excluded annotation.
    object ExcludeAnnotatedFilter : FunctionFilter {

        override fun accept(classDescriptor: d_2, functionDescriptor: r0_2): Boolean {
            // The W0 result is negated, so a true from W0 rejects the function.
            return !functionDescriptor.annotations.W0(FunctionAnnotations.excludedAnnotation())
        }
    }
}

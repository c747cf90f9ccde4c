/*
 * Detects interface methods in Kotlin reflection's Java structure model whose name and parameters
 * match a method inherited from Object. The two private helpers check the signature, and the
 * public extension adds the interface check.
 */
package app.reflect.util

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod

private fun JavaMethod.hasObjectParameter(): Boolean {
    val receiverParameter = valueParameters.singleOrNull()
    // Rejects the method when there is not exactly one parameter or its type is not a classifier
    // type.
    val kotlinType = receiverParameter?.type as? JavaClassifierType ?: return false
    val classifier = kotlinType.classifier
    if (classifier is JavaClass) {
        // Compares against "java.lang.Object"; a null fqName makes the comparison false.
        return classifier.fqName?.asString() == Any::class.java.name
    }
    return false
}

private fun JavaMethod.isObjectMethodSignature(): Boolean {
    return when (name.asString()) {
        "toString", "hashCode" -> valueParameters.isEmpty()
        "equals" -> hasObjectParameter()
        else -> false
    }
}

// True for toString(), hashCode() and equals(Object) declared in an interface.
fun JavaMember.isBuiltinObjectMember(): Boolean {
    // Members that are not methods, such as fields, fail the safe cast and give false.
    return containingClass.isInterface && (this as? JavaMethod)?.isObjectMethodSignature() == true
}

package app.reflect.util

private fun MethodElement.hasObjectParameter(): Boolean {
    val receiverParameter = valueParameters.singleOrNull()
    // Returns false if the parameter is missing or is not a classifier type.
    val kotlinType = receiverParameter?.type as? ClassifierTypeElement ?: return false
    val classifier = kotlinType.classifier
    if (classifier is ClassElement) {
        // Matches only when the classifier's fully qualified name is "java.lang.Object".
        return classifier.fqName?.b() == Any::class.java.name
    }
    return false
}

private fun MethodElement.isObjectMethodSignature(): Boolean {
    return when (name.h()) {
        "toString", "hashCode" -> valueParameters.isEmpty()
        "equals" -> hasObjectParameter()
        else -> false
    }
}

// True for toString(), hashCode() and equals(Object) declared in an interface.
fun MemberElement.isBuiltinObjectMember(): Boolean {
    // Members that are not methods always return false.
    return containingClass.isInterface && (this as? MethodElement)?.isObjectMethodSignature() == true
}

package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility(
    "protected_and_package",
    true
) {
    // Display name of this visibility
    override fun getInternalDisplayName(): String = "protected/*protected and package*/"

    // Visibility this one maps to
    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE

    // 0 for itself, null when not comparable, 1 against a private visibility, -1 otherwise
    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility) {
            return 0
        }
        // This check runs before Visibilities.isPrivate, so this exact visibility always yields null rather than
        // 1 or -1.
        if (visibility === Visibilities.Internal.INSTANCE) {
            return null
        }
        return if (Visibilities.INSTANCE.isPrivate(visibility)) 1 else -1
    }
}

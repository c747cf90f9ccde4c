package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility : Visibility(
    "package",
    false
) {
    // Display name of this visibility
    override fun getInternalDisplayName(): String = "public/*package*/"

    // Visibility this one maps to
    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE

    // 0 for itself, 1 against a private visibility, -1 otherwise
    override fun compareTo(visibility: Visibility): Int? {
        // The identity check comes first, so this visibility compares as 0 with itself before
        // Visibilities.isPrivate is consulted.
        if (this === visibility) return 0
        if (Visibilities.INSTANCE.isPrivate(visibility)) return 1
        return -1
    }
}

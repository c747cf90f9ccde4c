package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2

object ProtectedAndPackageVisibility : e1_2(
    "protected_and_package",
    true
) {
    // Display name of this visibility
    override fun b(): String = "protected/*protected and package*/"

    // Visibility this one maps to
    override fun d(): e1_2 = d1_2.g_2.c

    // 0 for itself, null when not comparable, 1 against a private visibility, -1 otherwise
    override fun a(visibility: e1_2): Int? {
        if (this == visibility) {
            return 0
        }
        // This check runs before d1_2.a.b, so this exact visibility always yields null rather than
        // 1 or -1.
        if (visibility === d1_2.b_2.c) {
            return null
        }
        return if (d1_2.a.b(visibility)) 1 else -1
    }
}

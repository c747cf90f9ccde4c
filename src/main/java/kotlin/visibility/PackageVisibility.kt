package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2

object PackageVisibility : e1_2(
    "package",
    false
) {
    // Display name of this visibility
    override fun b(): String = "public/*package*/"

    // Visibility this one maps to
    override fun d(): e1_2 = d1_2.g_2.c

    // 0 for itself, 1 against a private visibility, -1 otherwise
    override fun a(visibility: e1_2): Int? {
        // The identity check comes first, so this visibility compares as 0 with itself before
        // d1_2.a.b is consulted.
        if (this === visibility) return 0
        if (d1_2.a.b(visibility)) return 1
        return -1
    }
}

package translation

import kotlin.reflect.jvm.internal.impl.types.v0_2

/**
 * Immutable container for a translator list.
 */
class TranslatorList(
    val translators: kotlin.collections.List<v0_2>
)

package translation

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator

/**
 * Immutable container for a translator list.
 */
class TranslatorList(
    val translators: kotlin.collections.List<TypeAttributeTranslator>
)

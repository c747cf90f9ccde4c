/*
 * Helpers for merging collections into ordered sets and for dropping null or empty member scopes
 * from a list.
 */
package collections2

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

fun <T> Collection<T>?.mergeCollections(collection: Collection<T>): Collection<T>? {
    when {
        collection.isEmpty() -> return this
        this == null -> return collection
        // A LinkedHashSet receiver is mutated in place and returned; other receivers are copied,
        // so duplicates drop while first-seen order stays.
        this is LinkedHashSet -> {
            addAll(collection)
            return this
        }
        else -> {
            val set = LinkedHashSet(this)
            set.addAll(collection)
            return set
        }
    }
}

fun nonEmptyMemberScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val list = SmartList<MemberScope>()
    for (x in scopes) {
        if (x != null && x !== MemberScope.Empty.INSTANCE) list.add(x)
    }
    return list
}

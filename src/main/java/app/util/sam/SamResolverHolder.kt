/*
 * Implements kotlin-reflect's internal SamConversionResolver. It keeps the given receiver
 * resolvers and a cache, created by the storage manager, that maps class descriptors to non-null
 * simple types.
 */
package app.util.sam

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNotNullValues
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class SamResolverHolder(storageManager: StorageManager, private val samWithReceiverResolvers: Iterable<Any>) : SamConversionResolver{
    private val cache: CacheWithNotNullValues<ClassDescriptor, SimpleType> = storageManager.createCacheWithNotNullValues()
}

package app.util.sam

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.b_2
import kotlin.reflect.jvm.internal.impl.types.j0_2

class SamResolverHolder(storageManager: StorageManager, private val samWithReceiverResolvers: Iterable<Any>) : SamResolver{
    /**
     * Each holder gets one cache, built from the storage manager passed to the constructor.
     */
    private val cache: b_2<d_2, j0_2> = storageManager.g()
}

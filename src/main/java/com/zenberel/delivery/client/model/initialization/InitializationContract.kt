/*
 * Declares a flag for finished initialization and a Completable that performs it.
 */
package com.zenberel.delivery.client.model.initialization

import io.reactivex.Completable

interface InitializationContract {
    val isInitialized: Boolean
    fun initialize(): Completable
}

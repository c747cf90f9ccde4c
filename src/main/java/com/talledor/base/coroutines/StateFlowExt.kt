package com.talledor.base.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Maps every value of this StateFlow with [transform] while keeping it a StateFlow.
 */
fun <T, R> StateFlow<T>.mapStateFlow(transform: (T) -> R): StateFlow<R> = object : StateFlow<R> {
    override val replayCache: List<R>
        get() = listOf(value)

    // transform runs again on every read and is never cached.
    override val value: R
        get() = transform(this@mapStateFlow.value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        // Equal inputs are already dropped upstream, but different inputs mapping to one output
        // are emitted twice.
        this@mapStateFlow.collect { collector.emit(transform(it)) }
    }
}

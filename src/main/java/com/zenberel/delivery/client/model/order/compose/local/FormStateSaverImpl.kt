/*
 * Keeps an in-memory list of form states in save order, capped at MAX_SIZE, so that order
 * composition steps can be saved and later restored by tag. saveState appends a state and returns
 * its tag. tagCurrentStateAndKeep marks the newest state as kept. restoreStateByTag rolls the list
 * back to the newest state carrying that tag.
 */
package com.zenberel.delivery.client.model.order.compose.local

import com.zenberel.delivery.client.model.order.compose.local.FormStateSaver.FormState
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.Executors

class FormStateSaverImpl : FormStateSaver {

    companion object {
        // Max count of ComposeOrder entities in the temporary storage including saved by tag,
        // exceeded only when every stored state is kept by tag
        const val MAX_SIZE = 20
    }

    /**
     * All three public calls subscribe on this one thread, because states is a plain mutable list
     * with no locking of its own.
     */
    private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    private val states = mutableListOf<FormState>()
    private fun emitStateByTag(tag: String?, emitter: MaybeEmitter<FormState>) {
        if (tag != null) {
            // The last match wins when tags repeat. Restoring also drops that state and every
            // newer one. For example, [A, B, C] restored by B's tag leaves [A] and emits B. A null
            // or unmatched tag just completes empty.
            val tagIndex = states.indexOfLast { it.tag == tag }
            if (tagIndex >= 0) {
                val state = states[tagIndex]
                states.subList(tagIndex, states.size).clear()
                emitter.onSuccess(state)
                return
            }
        }
        emitter.onComplete()
    }

    private fun addStateAndGetTag(state: FormState): String {
        // When full, the oldest state not kept by tag is evicted first. If every state is kept,
        // nothing is evicted.
        if (states.size + 1 > MAX_SIZE) {
            val tagIndex = states.indexOfFirst { it.keepByTag.not() }
            if (tagIndex >= 0) {
                states.removeAt(tagIndex)
            }
        }
        // A state without a tag gets a random UUID, written back into the state so that later
        // lookups by tag find it.
        val tag = state.tag ?: let {
            UUID.randomUUID().toString().also { state.tag = it }
        }
        states.add(state)
        return tag
    }

    private fun emitLatestStateTag(tag: String?, emitter: MaybeEmitter<String>) {
        // Only the newest state is marked kept, and it is retagged when a custom tag is given, so
        // that eviction in addStateAndGetTag skips it.
        states.lastOrNull()?.also {
            tag?.also { customTag ->
                it.tag = customTag
            }
            it.keepByTag = true
            emitter.onSuccess(it.tag!!)
        } ?: emitter.onComplete()
        val currentFilled: FormState? = states.lastOrNull()

        val isNeedFallback =
            if (currentFilled != null && currentFilled.tag != null) {
                emitter.onSuccess(currentFilled.tag!!)
                false
            } else {
                true
            }
        if (isNeedFallback) {
            emitter.onComplete()
        }
    }

    override fun saveState(state: FormState): Single<String> {
        return Single.fromCallable { addStateAndGetTag(state) }
            .subscribeOn(scheduler)
    }

    override fun tagCurrentStateAndKeep(tag: String?): Maybe<String> {
        return Maybe.create<String> { emitter -> emitLatestStateTag(tag, emitter) }
            .subscribeOn(scheduler)
    }

    override fun restoreStateByTag(tag: String?): Maybe<FormState> {
        return Maybe.create<FormState> { emitter -> emitStateByTag(tag, emitter) }
            .subscribeOn(scheduler)
    }
}

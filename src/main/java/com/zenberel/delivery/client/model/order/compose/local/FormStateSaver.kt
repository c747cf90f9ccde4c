package com.zenberel.delivery.client.model.order.compose.local

import io.reactivex.Maybe
import io.reactivex.Single

interface FormStateSaver {
    /**
     * Save @param state to the temporary storage and return it's tag optionally.
     * @return - a tag of a saved state to manage it's deleting later
     */
    fun saveState(state: FormState): Single<String>

    /**
     * Set [tag] to the latest state and saves it even after FormState [restoreStateByTag]
     */
    fun tagCurrentStateAndKeep(tag: String? = null): Maybe<String>

    /**
     * Search and restore a state by [tag]
     */
    fun restoreStateByTag(tag: String?): Maybe<FormState>

    /**
     * An entity that contains zone shared info from steps of order creation process
     */
    class FormState(data: ComposeOrderData, calculationResult: ComposeOrderCalculation, tag: String? = null, keepByTag: Boolean = false) {
        // The state holds copies made here, not the passed objects, so later changes to those
        // objects are not seen through it.
        val data = data.copy()
        val calculationResult = calculationResult.copy()
        // Tag and keep flag stay mutable because the saver assigns them after the state is
        // created.
        var tag: String? = tag
        var keepByTag: Boolean = keepByTag
    }
}

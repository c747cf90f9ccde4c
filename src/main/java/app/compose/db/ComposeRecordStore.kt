package app.compose.db

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import org.json.JSONException

interface ComposeRecordStore {

    /**
     * Insert new row to the store. Use [saveRecord] for updates.
     *
     * @return id of inserted record, used as parentId of the form's addresses
     */
    fun insertRecord(record: ComposeOrderFormRecord): Long

    /**
     * Insert or update singular record.
     */
    fun saveRecord(record: ComposeOrderFormRecord) {
        // Deleting first leaves at most one stored form per origin and reference id. The
        // reinserted form gets a fresh id.
        deleteRecord(record)
        val parentId = insertRecord(record)
        // Addresses must point at the new row's id. Inserting them before this step would link
        // them to a stale or zero parentId.
        record.data.addresses.forEach { it.parentId = parentId }
        insertAddresses(record.data.addresses)
    }

    /**
     * Delete form from the store
     */
    fun deleteRecord(record: ComposeOrderFormRecord) {
        // A null reference id marks the draft, so every form with that origin is removed.
        when (val id = record.referenceOrderId) {
            null -> deleteByOrigin(record.origin)
            else -> deleteByReferenceId(record.origin, id)
        }
    }

    /**
     * Delete form from the store by origin and reference id.
     */
    fun deleteByReferenceId(origin: ComposeOrderOrigin, referenceOrderId: Long)

    /**
     * Load singular record by origin and reference id.
     */
    @Throws(JSONException::class)
    fun loadByReferenceId(origin: ComposeOrderOrigin, referenceOrderId: Long): ComposeOrderFormRecord?

    /**
     * Insert a batch of [ComposeAddressDataRecord]
     */
    fun insertAddresses(addresses: List<ComposeAddressDataRecord>): List<Long>

    /**
     * Delete all records from the store with a given origin.
     */
    fun deleteByOrigin(origin: ComposeOrderOrigin)

    /**
     * Load all child entities of a form
     */
    fun loadAddresses(parentId: Long): List<ComposeAddressDataRecord>

    /**
     * Load a form without a reference order - the singular draft.
     */
    @Throws(JSONException::class)
    fun loadDraft(origin: ComposeOrderOrigin): ComposeOrderFormRecord?

    /**
     * Load a form with its addresses: the draft when [referenceOrderId] is null, else the record for it.
     * Returns null when no form is found or it has no addresses.
     */
    @Throws(JSONException::class)
    fun loadRecord(origin: ComposeOrderOrigin, referenceOrderId: Long?): ComposeOrderFormRecord? {
        return when (referenceOrderId) {
            null -> loadDraft(origin)
            else -> loadByReferenceId(origin, referenceOrderId)
        }?.run {
            val addresses = this@ComposeRecordStore.loadAddresses(this.localId)
            // A form whose addresses cannot be loaded is treated as not found, never returned
            // without addresses.
            if (addresses.isEmpty()) return null
            data.addresses = addresses
            this
        }
    }
}

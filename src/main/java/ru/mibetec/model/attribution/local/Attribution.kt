package ru.mibetec.model.attribution.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * Result of attribution tracking
 */

@Entity
data class Attribution(

    @PrimaryKey
    val attributionSource: AttributionSource,

    /**
     * Media source of the install; "organic" means the install was organic.
     * The same flag can be obtained with the isOrganic property
     */
    val mediaSource: String,

    val campaign: String?,

    val installTime: DateTime
) {
    /**
     * Exact, case-sensitive match, so "Organic" or " organic" counts as non-organic.
     */
    val isOrganic: Boolean
        get() {
         return mediaSource == "organic"
     }

    companion object
}

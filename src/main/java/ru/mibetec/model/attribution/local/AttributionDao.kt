/*
 * Room data access for stored attribution results: insert, list all, or look one up by source.
 */
package ru.mibetec.model.attribution.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AttributionDao {

    /**
     * Source is the primary key, so this overwrites the earlier row for that source.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(attribution: Attribution)

    @Query("SELECT * FROM Attribution")
    fun getAll(): List<Attribution>

    @Query("SELECT * FROM Attribution WHERE attributionSource = :attributionSource")
    fun findBySource(attributionSource: AttributionSource): Attribution?
}

/*
 * Room access for vehicle type rows, where roots have a null root_id and subtypes point to their
 * parent through it. saveAll replaces the whole table in one transaction, writing each root before
 * its children.
 */
package ru.mibetec.model.vehicle_type.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.json.JSONException

@Dao
interface VehicleTypeDao {

    /**
     * Returns roots only; their children property stays null.
     */
    @Throws(JSONException::class)
    @Query("SELECT * FROM vehicle_type_table WHERE root_id is null")
    fun getAll(): List<VehicleType>

    @Throws(JSONException::class)
    @Query("SELECT * FROM vehicle_type_table WHERE root_id = :parentId")
    fun getByParentId(parentId: Long): List<VehicleType>

    @Query("DELETE FROM vehicle_type_table")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vehicleType: VehicleType): Long

    @Transaction
    fun saveAll(vehicleTypes: List<VehicleType>) {
        // Clearing first drops types absent from the new list; a failed insert rolls the clear
        // back.
        clear()
        vehicleTypes.forEach { vType ->
            val vTypeId = insert(vType)
            // Children get the parent's returned row id, which equals its Long primary key.
            vType.children?.forEach { child ->
                insert(child.copy(parentId = vTypeId))
            }
        }
    }

}

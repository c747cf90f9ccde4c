/*
 * A Room DAO for PushStatus rows. insert replaces any row with the same key, delete removes the
 * entity's row, and getAll returns every row.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.mibetec.model.analytics.mibetec_analitycs_provider.local.PushStatus

@Dao
interface PushStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pushStatus: PushStatus)

    @Delete
    fun delete(pushStatus: PushStatus)

    @Query("SELECT * FROM PushStatus")
    fun getAll(): List<PushStatus>
}

package daltatra

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cached volume-discount state as the server's JSON; one row, id 0.
 */
@Entity(tableName = "DaltaTraStateRecord")
data class DaltaTraEntity(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "daltaTraStateJson")
    val state: String
)

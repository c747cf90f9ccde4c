/*
 * Room entity for one stored details record; availability holds the availability id string, and an
 * id left at 0 lets Room generate it on insert.
 */
package app.tariff.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull
import ru.mibetec.base.model.order.OrderFormType

@Entity(tableName = "room_tariff_details")
data class RoomSyveVia(
    @NotNull
    val formType: OrderFormType,
    @NotNull
    val availability: String
) {

    @PrimaryKey(autoGenerate = true)
    @NotNull
    var id : Long = 0

}

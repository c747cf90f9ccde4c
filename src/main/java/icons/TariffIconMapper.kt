package icons

import androidx.annotation.DrawableRes
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.tariff_details.local.SyveViaIcon

/**
 * Pictures for the icon types of the tariff details.
 */
object TariffIconMapper {

    /**
     * Null for a type with no picture of its own, so the caller shows its default icon. A selected
     * and an unselected tile get the same picture.
     */
    @DrawableRes
    fun resFor(type: SyveViaIcon.Type, isSelected: Boolean): Int? = when (type) {
        SyveViaIcon.Type.WALK -> R.drawable.ic_on_foot_v2
        SyveViaIcon.Type.BICYCLE -> R.drawable.ic_on_bicycle_v2
        SyveViaIcon.Type.MOTORBIKE -> R.drawable.ic_on_bike_v2
        SyveViaIcon.Type.CAR -> R.drawable.ic_on_car_v2
        SyveViaIcon.Type.TRUCK -> R.drawable.ic_on_truck_v2
        SyveViaIcon.Type.PERSON -> R.drawable.ic_person
        SyveViaIcon.Type.MAP -> R.drawable.ic_default_map_pin
        SyveViaIcon.Type.INFO -> R.drawable.ic_alert_info
        else -> null
    }
}

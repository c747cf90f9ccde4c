/*
 * Orders vehicle tags by comparing their names with compareValues, giving formatVehicleTypeTags a
 * fixed order.
 */
package app.geo

import kotlin.comparisons.compareValues
import ru.mibetec.model.vehicle_type.local.VehicleTag

class VehicleTagComparator : Comparator<VehicleTag> {
    override fun compare(o1: VehicleTag, o2: VehicleTag): Int {
        return compareValues(o1.name, o2.name)
    }
}

package ru.mibetec.model.vehicle_type.local

/**
 * Vehicle tag.
 */
enum class VehicleTag {
    WALK, CAR, MOTORBIKE, BICYCLE, TRUCK, PICKUP, MINIVAN, PORTER, VAN, UNKNOWN;

    companion object {

        /**
         * Converts string to vehicle type.
         *
         * @param label vehicle tag as string
         * @return vehicle tag by string mapping
         */
        @JvmStatic
        fun fromString(label: String) : VehicleTag {
            // Matches names ignoring case, so "car" gives CAR. Any unrecognised label gives
            // UNKNOWN.
            return values().find { it.name.equals(label, true) } ?: UNKNOWN
        }
    }
}

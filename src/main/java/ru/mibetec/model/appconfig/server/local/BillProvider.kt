/*
 * Maps a provider label to its constant, returning UNKNOWN when nothing matches.
 */
package ru.mibetec.model.appconfig.server.local

enum class BillProvider(val label: String) {
    IPAY88("ipay88"),
    RAZORPAY("razorpay"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Linear case-insensitive scan. For example, "RazorPay" gives RAZORPAY, and "stripe" gives
         * UNKNOWN.
         */
        fun fromLabel(label: String): BillProvider {
            values().forEach {
                if (it.label.equals(label, ignoreCase = true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }

}

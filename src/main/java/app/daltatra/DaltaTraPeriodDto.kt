package app.daltatra

import da.c_2

/**
 * toPeriod requires both timestamps even though they are declared nullable.
 */
data class DaltaTraPeriodDto(
    @c_2("start_datetime")
    val start: String?,
    @c_2("finish_datetime")
    val end: String?
)

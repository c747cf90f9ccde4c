package app.daltatra

import da.c_2

/**
 * state may be null, so it must be unwrapped before calling toState.
 */
data class DaltaTraResponse(
    @c_2("volume_discount_steps")
    val state: DaltaTraStateDto?
)

/*
 * Top-level response wrapping the discount-step state, which may be absent.
 */
package app.daltatra

import com.google.gson.annotations.SerializedName

data class DaltaTraResponse(
    @SerializedName("volume_discount_steps")
    val state: DaltaTraStateDto?
)

/*
 * Gson model of one tariff's details; the form type and the availability stay plain strings.
 */
package network

import com.google.gson.annotations.SerializedName

class TariffDetailsDto(
    @SerializedName("form_type")
    val formType: String,
    @SerializedName("header")
    val header: TariffDetailsHeaderDto,
    @SerializedName("entries")
    val entries: List<TariffDetailsEntryDto>,
    @SerializedName("availability")
    val availability: String
)

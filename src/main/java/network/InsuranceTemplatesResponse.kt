/*
 * Gson response extending ApiResponse, with the templates read from the insurance_templates key.
 */
package network

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

class InsuranceTemplatesResponse(
    @SerializedName("insurance_templates")
    val insuranceTemplates: List<InsuranceTemplateDto>
) : ApiResponse()

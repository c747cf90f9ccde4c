package dto

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

/**
 * The answer of `GET client-side-config`; also the form of the bundled fallback.
 */
class AppClientConfigResponse(
    @SerializedName("client_side_config")
    val config: JsonElement?
) : ApiResponse()

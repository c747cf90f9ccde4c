/*
 * The topics answer: Gson fills the topics list, each item an id and a title, beside the
 * ApiResponse envelope fields.
 */
package reportdto

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

class ReportTopicsResponse(
    @field:SerializedName("topics") val topics: List<ReportTopicDto>
) : ApiResponse()

data class ReportTopicDto(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("title") val title: String
)

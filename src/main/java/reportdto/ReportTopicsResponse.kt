package reportdto

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET report-topics.
 */
class ReportTopicsResponse(
    @SerializedName("topics") val topics: List<ReportTopicDto>
)

class ReportTopicDto(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String
)

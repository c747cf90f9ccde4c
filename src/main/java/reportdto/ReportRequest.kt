package reportdto

import com.google.gson.annotations.SerializedName

/**
 * Body of POST create-report.
 */
class ReportRequest(
    @SerializedName("topic_id") val topicId: Long,
    @SerializedName("description") val description: String,
    @SerializedName("sdk_version") val sdkVersion: String,
    @SerializedName("log_base64") val logBase64: String?,
    @SerializedName("screenshot_base64") val screenshotBase64: String?,
    @SerializedName("is_automatic") val isAutomatic: Boolean
)

package reportdto

import com.google.gson.annotations.SerializedName

/**
 * A problem report: the chosen topic, the user's text, the OS version and the optional log and
 * screenshot, both base64.
 */
data class ReportRequest(
    @field:SerializedName("topic_id") val topicId: Long,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("os_version") val osVersion: String,
    @field:SerializedName("log") val logBase64: String?,
    @field:SerializedName("screenshot") val screenshotBase64: String?,
    @field:SerializedName("is_automatic") val isAutomatic: Boolean
)

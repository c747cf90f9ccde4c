package app.order

import app.json.JsonKey

/**
 * Both fields default to null, so a payload without task data still builds.
 */
data class ComposeSameDayOrderTaskDto(
    @JsonKey("status") var status: String? = null,
    @JsonKey("task_id") var taskId: Long? = null
)

/*
 * Identifies a server-side task by its id and reports its status string.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class ComposeSameDayOrderTaskDto(
    @SerializedName("status") var status: String? = null,
    @SerializedName("task_id") var taskId: Long? = null
)

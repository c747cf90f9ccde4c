package reportmodel

import reportdto.ReportTopicDto

/**
 * A topic the user can file an app report under.
 */
class ReportTopic(dto: ReportTopicDto) {
    val id: Long = dto.id
    val title: String = dto.title
}

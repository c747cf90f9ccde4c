/*
 * The app-side report topic, built by copying its DTO's id and title.
 */
package reportmodel

import reportdto.ReportTopicDto

class ReportTopic(val id: Long, val title: String) {
    constructor(dto: ReportTopicDto) : this(dto.id, dto.title)
}

/*
 * Copies the survey flags from a transfer object unchanged; the previous score stays null when the
 * transfer object has none.
 */
package ru.mibetec.model.appconfig.server.local

import dto.NpsSurveyDto

data class NpsSurvey(
    val isTimeToShowNpsSurvey: Boolean,
    val previousNpsSurveyScore: Int?
) {
    constructor(dto: NpsSurveyDto): this(
        previousNpsSurveyScore = dto.previousNpsSurveyScore,
        isTimeToShowNpsSurvey = dto.isTimeToShowNpsSurvey
    )
}

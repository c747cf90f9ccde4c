package ru.mibetec.client.model.nps_survey

import app.nps.NpsSurveyResultRequest
import io.reactivex.a_2
import yh.o_2

interface NpsSurveyApi {

    /**
     * The path is given without a leading slash.
     */
    @o_2("save-nps-survey-result")
    fun saveResult(@yh.a_2 request: NpsSurveyResultRequest): a_2
}

/*
 * Builds a SurveyProvider from the SurveyApi of the API provider and the SurveyAnswerStore of the
 * database. Each call makes a new provider, and each provider starts its own subscription to the
 * auth state.
 */
package ru.mibetec.model.survey

import database.UserDatabase
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.survey.remote.SurveyApi
import app.survey.db.SurveyAnswerStore

class SurveyProviderFactory() {
    fun create(
        apiBuilder: ApiProvider,
        database: UserDatabase,
        authProvider: AuthProviderContract
    ): SurveyRepository = SurveyProvider(
        apiBuilder.createApi(SurveyApi::class.java),
        database.getDao(SurveyAnswerStore::class.java),
        authProvider
    )
}

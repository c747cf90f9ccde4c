package com.zenberel.delivery.client.ui.registration.captcha

import com.google.gson.GsonBuilder
import com.zenberel.delivery.client.ui.registration.captcha.remote.CaptchaApi
import io.reactivex.Single
import ru.mibetec.base.model.network.ApiProvider

class CaptchaProvider(apiBuilder: ApiProvider) : CaptchaUrlSource {

	/**
	 * serializeNulls makes Gson write null fields instead of omitting them.
	 */
	private val api: CaptchaApi = apiBuilder.createApi(
		CaptchaApi::class.java,
		gsonBuilder = GsonBuilder().serializeNulls()
	)

	override fun requestCaptchaUrl(): Single<String> {
		// captchaUrl!! throws NullPointerException when the response carries no URL.
		return api.requestCaptchaUrl().C { it.captchaUrl!! }
	}
}

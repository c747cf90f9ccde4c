package com.zenberel.delivery.client.ui.registration.captcha

import io.reactivex.x_2

/**
 * Implemented by CaptchaProvider, which fetches the URL through CaptchaApi.
 */
interface CaptchaUrlSource {
	fun requestCaptchaUrl(): x_2<String>
}

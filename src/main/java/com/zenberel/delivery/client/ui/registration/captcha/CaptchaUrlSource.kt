/*
 * Source of a captcha URL, delivered as a single asynchronous RxJava value.
 */
package com.zenberel.delivery.client.ui.registration.captcha

import io.reactivex.Single

interface CaptchaUrlSource {
	fun requestCaptchaUrl(): Single<String>
}

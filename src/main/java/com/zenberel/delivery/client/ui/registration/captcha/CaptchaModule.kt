/*
 * Dagger module that binds CaptchaUrlSource to a CaptchaProvider built from the ApiProvider.
 */
package com.zenberel.delivery.client.ui.registration.captcha

import dagger.Module
import dagger.Provides
import ru.mibetec.base.model.network.ApiProvider

@Module
class CaptchaModule {

    @Provides
    fun provideCaptchaUrlSource(apiBuilder: ApiProvider): CaptchaUrlSource = CaptchaProvider(apiBuilder)
}

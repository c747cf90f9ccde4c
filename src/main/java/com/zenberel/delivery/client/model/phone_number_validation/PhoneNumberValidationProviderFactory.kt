/*
 * Creates a PhoneNumberValidationProvider from the API provider and the token store, which it
 * clears after each successful code request.
 */
package com.zenberel.delivery.client.model.phone_number_validation

import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.TokenStore

class PhoneNumberValidationProviderFactory {

    fun createProvider(apiBuilder: ApiProvider, otpRetriever: TokenStore): PhoneNumberValidation {
        return PhoneNumberValidationProvider(apiBuilder, otpRetriever)
    }
}

/*
 * Supplies the auth layer's platform-backed pieces. Profile data goes to a private
 * SharedPreferences file named "registration", error codes map through localized strings, and
 * one-time codes come from the SMS Retriever client.
 */
package ru.mibetec.client.ui.auth

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.localization.LocalizedStrings
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.ErrorMessageMapper
import ru.mibetec.client.model.auth.TokenStore
import ru.mibetec.client.model.auth.local.UserProfileStore
import ru.mibetec.model.appconfig.AppConfigRepository

class AuthModule {
    fun provideRegistrationStorage(context: Context): UserProfileStore {
        return RegistrationPreferencesStorage(context.getSharedPreferences("registration", Context.MODE_PRIVATE))
    }

    fun provideErrorMessages(strings: LocalizedStrings): ErrorMessageMapper {
        return AuthErrorMessages(strings)
    }

    fun provideOtpRetriever(context: Context, appConfigProvider: AppConfigRepository, authProvider: AuthProviderContract): TokenStore {
        // Client used to perform SMS Retriever operations.
        val client = SmsRetriever.getClient(context)
        // Each call creates a new retriever, and each one subscribes to session changes in its
        // constructor.
        return AndroidOtpRetriever(client, authProvider, appConfigProvider)
    }
}

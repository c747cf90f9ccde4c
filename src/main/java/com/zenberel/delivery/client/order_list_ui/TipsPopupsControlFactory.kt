/*
 * Creates the Android TipsPopupsControl, backed by the app-private SharedPreferences file
 * "tipPopup", so tip state persists across launches. The app config is passed through unchanged.
 */
package com.zenberel.delivery.client.order_list_ui

import android.content.Context
import ru.mibetec.model.appconfig.AppConfigRepository

class TipsPopupsControlFactory {

    fun create(
        context: Context,
        appConfigProvider: AppConfigRepository,
    ): TipsPopupsControl {
        val sharedPreferences = context.getSharedPreferences("tipPopup", Context.MODE_PRIVATE)
        return AndroidTipsPopupsControl(
            appConfigProvider = appConfigProvider,
            sharedPreferences = sharedPreferences
        )
    }
}

/*
 * Decides whether order-list tip popups may appear by combining boolean flags saved in
 * SharedPreferences with the client config switch. Each setter writes its flag back synchronously
 * with commit. Once any flag is true, isTipEnabled returns false.
 */
package com.zenberel.delivery.client.order_list_ui

import android.content.SharedPreferences
import ru.mibetec.base.utils.lazyProperty
import ru.mibetec.model.appconfig.AppConfigRepository

class AndroidTipsPopupsControl(
    private val appConfigProvider: AppConfigRepository,
    private val sharedPreferences: SharedPreferences
) : TipsPopupsControl {

    companion object {
        private const val KEY_POPUP_ACTIVE_TAB_SHOWED = "activeTabPopupShowed"
        private const val KEY_POPUP_COMPLETED_TAB_SHOWED = "completedTabPopupShowed"
    }

    /**
     * Reads false when the key is absent.
     */
    private var activeShowed by lazyProperty(
        initializer = { getSharedPreferences().getBoolean(KEY_POPUP_ACTIVE_TAB_SHOWED, false) },
        onSet = {
            getSharedPreferences().edit().putBoolean(KEY_POPUP_ACTIVE_TAB_SHOWED, it).commit()
        })

    private var completedShowed by lazyProperty(
        initializer = { getSharedPreferences().getBoolean(KEY_POPUP_COMPLETED_TAB_SHOWED, false) },
        onSet = {
            getSharedPreferences().edit().putBoolean(KEY_POPUP_COMPLETED_TAB_SHOWED, it).commit()
        })

    // Stored under the same key as completedShowed
    private var detailsShowed by lazyProperty(
        initializer = { getSharedPreferences().getBoolean(KEY_POPUP_COMPLETED_TAB_SHOWED, false) },
        onSet = {
            getSharedPreferences().edit().putBoolean(KEY_POPUP_COMPLETED_TAB_SHOWED, it).commit()
        })

    fun getSharedPreferences(): SharedPreferences {
        return sharedPreferences
    }

    override fun isTipEnabled(): Boolean {
        // True only when all three flags are false and config enables popups. For example, after
        // markTipsPopupShown it returns false whatever the config says.
        return !(activeShowed || completedShowed || detailsShowed) && appConfigProvider.clientConfig.isTipsPopupsEnabled()
    }

    override fun wasTipShown(): Boolean {
        // Checks only completedShowed, so it turns false after resetTips or clearTipsState.
        return !completedShowed && appConfigProvider.clientConfig.isTipsPopupsEnabled()
    }

    override fun shouldShowTipsPopup(): Boolean {
        // Skips detailsShowed, but a new instance loads it from completedShowed's key, so the
        // result matches.
        return !activeShowed && !completedShowed && appConfigProvider.clientConfig.isTipsPopupsEnabled()
    }

    override fun resetTips() {
        // Both assignments write true under one key, so the saved result is one true value.
        detailsShowed = true
        completedShowed = true
    }

    override fun markTipsPopupShown() {
        activeShowed = true
    }

    override fun clearTipsState() {
        completedShowed = true
    }
}

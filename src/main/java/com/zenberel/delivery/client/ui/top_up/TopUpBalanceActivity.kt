/*
 * Hosts the balance top-up flow in the rootView container and reports, from the client config,
 * whether closing the flow is blocked.
 */
package com.zenberel.delivery.client.ui.top_up

import android.os.Bundle
import androidx.annotation.IdRes
import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.FragmentStackActivity
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.ui.top_up.TopUpBalanceFlowFragment
import ru.mibetec.model.appconfig.AppConfigRepository

/**
 * Активити пополнения баланса
 */
class TopUpBalanceActivity: FragmentStackActivity() {
    /** Провайдер авторизации */
    lateinit var authProvider: AuthProviderContract

    /** Провайдер конфигурации приложения */
    lateinit var appConfigProvider: AppConfigRepository

    /** Идентификатор контейнера */
    @IdRes
    override val containerId: Int = R.id.rootView

    /**
     * Negates isTopUpCloseAllowed; appConfigProvider must be assigned first, or the lateinit read
     * throws.
     */
    fun isCloseBlocked(): Boolean =
        !appConfigProvider.clientConfig.isTopUpCloseAllowed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_up_balance)
        // A restored activity gets its fragment stack back from the fragment manager, so the flow
        // is placed only on a fresh start.
        if (savedInstanceState == null) {
            replaceFragmentStack(TopUpBalanceFlowFragment.newInstance(), animation = FragmentAnimation.NONE)
        }
    }
}

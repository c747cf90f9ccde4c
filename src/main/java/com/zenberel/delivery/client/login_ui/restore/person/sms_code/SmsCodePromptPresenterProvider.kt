/*
 * Builds an SmsCodePromptPresenter for an SmsCodePromptFragment by walking up the fragment's
 * ancestors to the nearest one whose presenter implements SmsCodeCoordinator. That presenter
 * becomes the coordinator argument, alongside the fragment's phone and the injected services. If
 * no ancestor qualifies, an IllegalStateException is thrown, so the fragment must be nested inside
 * such a coordinator.
 */
package com.zenberel.delivery.client.login_ui.restore.person.sms_code

import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository

class SmsCodePromptPresenterProvider : PresenterFactory<SmsCodePromptFragment>() {

    fun providePresenter(
        strings: LocalizedStrings,
        fragment: SmsCodePromptFragment,
        appConfigProvider: AppConfigRepository,
        authProvider: AuthProviderContract,
        phoneFormatUtils: PhoneFormatter
    ): SmsCodePromptPresenter {

        val phone = fragment.phone

        // Walk up the fragment hierarchy until a parent presenter acts as the coordinator
        var parentFragment = fragment.parentFragment
        while (parentFragment != null) {
            // Both base fragment types are tried, since either may hold the presenter; a parent of
            // neither type gives null, and the walk moves on.
            val parentPresenter = (parentFragment as? BaseMoxyFragment<*>)?.presenter
                ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter

            // The nearest match wins, so coordinators higher up are never reached.
            if (parentPresenter is SmsCodeCoordinator) {
                return SmsCodePromptPresenter(
                    authProvider,
                    phone,
                    strings,
                    parentPresenter,
                    appConfigProvider,
                    phoneFormatUtils
                )
            }

            parentFragment = parentFragment.parentFragment
        }

        // Reached after passing the top of the hierarchy with no match, for example when the
        // fragment's parentFragment is null from the start.
        throw IllegalStateException(
            "Fragment ${fragment::class.java.simpleName} has no parent coordinator " +
                "of ${SmsCodeCoordinator::class.simpleName}"
        )
    }
}

/*
 * Builds a CloudTipsPresenter from a fragment's order id and callback plus the client config, so
 * the fragment must come from CloudTipsFragment.create.
 */
package ru.mibetec.client.ui.cloudtips

import app.localization.LocalizedStrings
import ru.mibetec.client.model.tips.TipsSource
import ru.mibetec.model.appconfig.AppConfigRepository

class CloudTipsPresenterFactory {
    fun createPresenter(
        tipsProvider: TipsSource,
        fragment: CloudTipsFragment,
        configProvider: AppConfigRepository,
        strings: LocalizedStrings
    ) = CloudTipsPresenter(
        fragment.listener,
        fragment.orderId,
        tipsProvider,
        configProvider.clientConfig,
        strings
    )
}

/*
 * Builds DaltaTraPresenter from four injected collaborators, passed through in declaration order;
 * with no scope annotation, each request for the presenter constructs a new one.
 */
package ru.mibetec.ui.volume_discount

import app.localization.LocalizedStrings
import dagger.Module
import dagger.Provides
import format.TemplateFormatter
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerContract
import ru.mibetec.model.volume_discount.DaltaTraProvider

@Module
class DaltaTraModule {

    @Provides
    fun providePresenter(
        daltaTraProvider: DaltaTraProvider,
        templateFormatter: TemplateFormatter,
        globalPushHandler: GlobalPushHandlerContract,
        strings: LocalizedStrings
    ): DaltaTraPresenter = DaltaTraPresenter(daltaTraProvider, templateFormatter, globalPushHandler, strings)
}

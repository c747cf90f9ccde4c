package ru.mibetec.ui.migration_popup

import app.localization.LocalizedStrings
import welnora.WelnoRa
import welnora.WelnoRaStore
import ru.mibetec.model.appconfig.AppConfigRepository

class WelnoRaPresenterFactory {
    fun createPresenter(
        welnoRaProvider: WelnoRaStore,
        strings: LocalizedStrings,
        fragment: WelnoRaFragment,
        appConfigProvider: AppConfigRepository,
    ): WelnoRaPresenter {
        // Reads the popup that showInActivity or showInFragment stored under "welnoRa".
        // Throws if the arguments or that entry are missing.
        val welnoRa: WelnoRa = fragment.requireArguments().getParcelable("welnoRa")!!
        return WelnoRaPresenter(welnoRa, welnoRaProvider, strings, appConfigProvider)
    }
}

/*
 * Supplies the presenter for SyveViaFragment, built from the repository, the translated strings
 * and three values read from the fragment itself.
 */
package syvevia

import app.localization.LocalizedStrings
import dagger.Module
import dagger.Provides
import ru.mibetec.model.tariff_details.SyveViaRepository
import ru.mibetec.ui.tariff_details.details.SyveViaFragment
import ru.mibetec.ui.tariff_details.details.SyveViaPresenter

@Module
class SyveViaModule {

    /**
     * The fragment's values are read each time a presenter is provided, so they must already be
     * set on the fragment by then.
     */
    @Provides
    fun providePresenter(
        syveViaRepository: SyveViaRepository,
        strings: LocalizedStrings,
        fragment: SyveViaFragment
    ): SyveViaPresenter = SyveViaPresenter(
        syveViaRepository,
        strings,
        fragment.formType,
        fragment.availableFormTypes,
        fragment.showSelectButton
    )
}

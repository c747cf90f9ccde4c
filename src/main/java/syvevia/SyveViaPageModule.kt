/*
 * Supplies the presenter for SyveViaPageFragment from the repository and the form type that the
 * fragment holds.
 */
package syvevia

import dagger.Module
import dagger.Provides
import ru.mibetec.model.tariff_details.SyveViaRepository
import ru.mibetec.ui.tariff_details.page.SyveViaPageFragment
import ru.mibetec.ui.tariff_details.page.SyveViaPagePresenter

@Module
internal class SyveViaPageModule {

    /**
     * The form type is read at the moment the presenter is provided.
     */
    @Provides
    fun providePresenter(syveViaRepository: SyveViaRepository, fragment: SyveViaPageFragment): SyveViaPagePresenter =
        SyveViaPagePresenter(syveViaRepository, fragment.formType)
}

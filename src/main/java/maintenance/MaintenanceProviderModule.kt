/*
 * Dagger binding for MaintenanceProvider.
 */
package maintenance

import dagger.Module
import dagger.Provides
import ru.mibetec.model.appconfig.AppConfigRepository

@Module
class MaintenanceProviderModule {

    /**
     * Unscoped, so each injection gets its own impl and shown use cases.
     */
    @Provides
    fun provideMaintenanceProvider(appConfigProvider: AppConfigRepository): MaintenanceProvider =
        MaintenanceProviderImpl(appConfigProvider)
}

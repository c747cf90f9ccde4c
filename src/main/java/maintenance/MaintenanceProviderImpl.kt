package maintenance

import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase
import ru.mibetec.model.appconfig.AppConfigRepository

/**
 * Maintenance is the server config's order creation being switched off. The start-up dialog
 * is due once: after the dialog has been shown for ON_START it is not reported again.
 */
class MaintenanceProviderImpl(
    private val appConfigProvider: AppConfigRepository,
) : MaintenanceProvider {

    private val shownUseCases = mutableSetOf<UseCase>()

    override fun isMaintenanceMode(): Boolean = !appConfigProvider.serverConfig.isOrderCreationAllowed

    override fun isUnderMaintenance(useCase: UseCase): Boolean = when (useCase) {
        UseCase.ON_START -> isMaintenanceMode() && useCase !in shownUseCases
        UseCase.ON_CREATE_ORDER -> isMaintenanceMode()
    }

    override fun setUseCase(useCase: UseCase) {
        shownUseCases.add(useCase)
    }
}

package maintenance

import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase

/**
 * Tells whether the service is under maintenance for a use case of the app.
 */
interface MaintenanceProvider {

    fun isUnderMaintenance(useCase: UseCase): Boolean

    fun isMaintenanceMode(): Boolean

    /** The use case the maintenance dialog is shown for. */
    fun setUseCase(useCase: UseCase)

    fun isUseCaseBlocked(useCase: UseCase): Boolean = isUnderMaintenance(useCase)

    fun isUseCaseUnavailable(useCase: UseCase): Boolean = isUnderMaintenance(useCase)

    fun isMaintenanceEnabled(useCase: UseCase): Boolean = isUnderMaintenance(useCase)
}

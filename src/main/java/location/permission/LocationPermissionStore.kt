/*
 * Checks location permission and remembers, for each caller, that the user denied it.
 */
package location.permission

import com.zenberel.delivery.client.ui.permission_dialog.location.CallerType

interface LocationPermissionStore {
  fun isPreviouslyDenied(caller: CallerType): Boolean
  fun hasLocationPermission(): Boolean
  fun setPreviouslyDenied(caller: CallerType)
}

/*
 * Builds the shared-preferences-backed permission store over the private
 * location_permission_provider preferences file.
 */
package location.permission

import android.content.Context

class LocationPermissionStoreFactory {
  fun createPermissionStore(context: Context): LocationPermissionStore {
    return SharedPrefsLocationPermissionStore(
        context,
        context.getSharedPreferences("location_permission_provider", Context.MODE_PRIVATE)
    )
  }
}

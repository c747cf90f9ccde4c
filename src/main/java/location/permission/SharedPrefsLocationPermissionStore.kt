/*
 * Keeps location-permission state in shared preferences: one denied flag per caller type, plus the
 * result of the last runtime check. hasLocationPermission asks the system about fine location and
 * logs an analytics event when access goes from denied to granted. It then saves the new result,
 * and on a grant it resets every caller's denied flag. setPreviouslyDenied sets one flag and
 * isPreviouslyDenied reads it. A denial recorded before a grant therefore stops counting once a
 * later check sees the permission.
 */
package location.permission

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zenberel.delivery.client.ui.permission_dialog.location.CallerType
import ru.mibetec.model.analytics.AnalyticsTracker

class SharedPrefsLocationPermissionStore(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : LocationPermissionStore {

  /**
   * This when is an expression, so it must cover every CallerType, and a new enum value needs its
   * own key here. A caller that never denied reads false.
   */
  override fun isPreviouslyDenied(caller: CallerType): Boolean = when (caller) {
    CallerType.CREATE_ORDER_RECYCLER_FRAGMENT ->
      sharedPreferences.getBoolean(
          PERMISSION_CREATE_ORDER_RECYCLER_FRAGMENT_PREVIOUSLY_DENIED, false
      )

    CallerType.CHOOSE_ON_MAP_FRAGMENT -> sharedPreferences.getBoolean(
        PERMISSION_CHOOSE_ON_MAP_FRAGMENT_PREVIOUSLY_DENIED, false
    )

    CallerType.FUSED_ADDRESS_PICKER -> sharedPreferences.getBoolean(
        PERMISSION_FUSED_ADDRESS_PICKER_PREVIOUSLY_DENIED, false
    )
  }

  override fun hasLocationPermission(): Boolean {
    // Only fine location is checked, so a user who granted just approximate location counts as not
    // granted here.
    val hasPermission = ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    // This runs before the flags are cleared and stores the result on every call, granted or not,
    // so the next check compares against this one.
    onCheckResult(hasPermission)
    if (hasPermission) {
      // Any grant wipes all three callers' denials. For example, a map-screen denial followed by a
      // later grant makes isPreviouslyDenied return false again.
      clearPermissionDenials()
    }

    return hasPermission
  }

  override fun setPreviouslyDenied(caller: CallerType) {
    when (caller) {
      CallerType.CREATE_ORDER_RECYCLER_FRAGMENT ->
        sharedPreferences.edit()
            .putBoolean(PERMISSION_CREATE_ORDER_RECYCLER_FRAGMENT_PREVIOUSLY_DENIED, true)
            .apply()

      CallerType.CHOOSE_ON_MAP_FRAGMENT ->
        sharedPreferences.edit()
            .putBoolean(PERMISSION_CHOOSE_ON_MAP_FRAGMENT_PREVIOUSLY_DENIED, true)
            .apply()

      CallerType.FUSED_ADDRESS_PICKER ->
        sharedPreferences.edit()
            .putBoolean(PERMISSION_FUSED_ADDRESS_PICKER_PREVIOUSLY_DENIED, true)
            .apply()
    }
  }

  private fun clearPermissionDenials() {
    // These are three separate asynchronous edits; each new value is visible to reads in this
    // process as soon as apply returns.
    sharedPreferences.edit().putBoolean(PERMISSION_CREATE_ORDER_RECYCLER_FRAGMENT_PREVIOUSLY_DENIED, false)
        .apply()
    sharedPreferences.edit().putBoolean(PERMISSION_CHOOSE_ON_MAP_FRAGMENT_PREVIOUSLY_DENIED, false)
        .apply()
    sharedPreferences.edit().putBoolean(
        PERMISSION_FUSED_ADDRESS_PICKER_PREVIOUSLY_DENIED, false
    ).apply()
  }

  private fun onCheckResult(newResult: Boolean) {
    // Если location был выключен, а потом мы его включили - отправляем об этом событие.
    // В любом случае записываем новое состояние.
    if (newResult && getPreviousCheckResult() == false) {
      AnalyticsTracker.track(context, AnalyticsTracker.AnalyticsEvent.PERMISSIONS_LOCATION_ENABLED)
    }

    savePreviousCheckResult(newResult)
  }

  /**
   * Returns null when no check result was ever saved. A first-ever grant therefore logs no event:
   * stored false then granted sends the event, no entry then granted sends none.
   */
  private fun getPreviousCheckResult(): Boolean? {
    return if (sharedPreferences.contains(CHECK_RESULT)) {
      sharedPreferences.getBoolean(CHECK_RESULT, false)
    } else {
      null
    }
  }

  private fun savePreviousCheckResult(newResult: Boolean) {
    // This overwrites on every check, including repeated identical results.
    sharedPreferences.edit().putBoolean(CHECK_RESULT, newResult).apply()
  }

  companion object {
    private const val CHECK_RESULT = "previous_check_result"
    private const val PERMISSION_CREATE_ORDER_RECYCLER_FRAGMENT_PREVIOUSLY_DENIED =
      "create_order_recycler_fragment_permission_previously_denied"

    private const val PERMISSION_CHOOSE_ON_MAP_FRAGMENT_PREVIOUSLY_DENIED =
      "choose_on_map_fragment_permission_previously_denied"

    private const val PERMISSION_FUSED_ADDRESS_PICKER_PREVIOUSLY_DENIED =
      "fused_address_picker_permission_previously_denied"
  }
}

package app.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Opens the system settings screens the permission dialogs send the user to.
 */
class FragmentCallbacksImpl : FragmentListener {

    /**
     * Opens the app's notification settings (its details page before Android 8).
     */
    override fun onFragmentAttached(fragment: Fragment) {
        val context = fragment.requireContext()
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            appDetailsIntent(context.packageName)
        }
        fragment.startActivity(intent)
    }

    /**
     * No screen calls this.
     */
    override fun onFragmentViewCreated(fragment: Fragment) {
    }

    /**
     * Opens the app's details page, where its permissions are granted.
     */
    override fun onFragmentDetached(fragment: Fragment) {
        fragment.startActivity(appDetailsIntent(fragment.requireContext().packageName))
    }

    private fun appDetailsIntent(packageName: String) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
}

package com.zenberel.delivery.client.model.auto_update.app_update_manager_helper

import android.app.Activity
import app.core.BaseApplication
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import io.reactivex.subjects.BehaviorSubject
import app.logging.Logger2

class AppUpdateManagerHelper: AppUpdateActions {

    private val appUpdateManager = AppUpdateManagerFactory.create(BaseApplication.context)

    override val stateSubject: BehaviorSubject<AppUpdateState> = BehaviorSubject.create()

    /**
     * Both update flows use this request code, so their results reach the activity under 250.
     */
    private val updateResultCode = 250

    private var installListener: InstallStateUpdatedListener? = null

    /**
     * Register listener for notify about update state changed, for example update downloaded, and update should be started
     */
    private fun registerInstallListener() {
        installListener?.let { appUpdateManager.unregisterListener(it) }
        val listener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                when (state.installStatus()) {
                    // Statuses 1 and 2 both map to UPDATE_DOWNLOADING. Comparing with value keeps
                    // repeated progress callbacks from emitting the same state again.
                    1, 2 -> {
                        if (stateSubject.value != AppUpdateState.UPDATE_DOWNLOADING) {
                            stateSubject.onNext(AppUpdateState.UPDATE_DOWNLOADING)
                        }
                    }
                    // update downloaded
                    11 -> {
                        stateSubject.onNext(AppUpdateState.UPDATE_DOWNLOADED)
                        // The listener removes itself once the update is downloaded, because every
                        // startUpdateFlow call registers a new one.
                        appUpdateManager.unregisterListener(this)
                    }
                }
            }
        }
        installListener = listener
        appUpdateManager.registerListener(listener)
    }

    private fun logRequiredUpdateError(error: Exception) {
        Logger2.error(error, tag = "AppUpdateManagerHelper") { "Cannot load update info" }
    }

    /**
     * Start flow for update, it's flexible update
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, activity: Activity) {
        // The listener is registered before the flow starts, so status changes right after the
        // start are not missed.
        registerInstallListener()
        // Type 0 here and type 1 in startRequiredUpdate.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, activity, updateResultCode)
    }

    /**
     * Requests info about update in Google Play
     */
    private fun requestUpdateInfo(activity: Activity) {
        val appInfo = appUpdateManager.appUpdateInfo
        appInfo  //our info
                .addOnSuccessListener {
                    startUpdateFlow(it, activity)
                }
                .addOnFailureListener { exception ->
                    logUpdateInfoError(exception)
                }
    }

    private fun logUpdateInfoError(error: Exception) {
        Logger2.error(error, tag = "AppUpdateManagerHelper") { "Cannot load update info" }
    }

    /**
     * Show the required update window to user, where he can update
     */
    override fun startRequiredUpdate(activity: Activity) {
        val appInfo = appUpdateManager.appUpdateInfo
        appInfo  //our info
            .addOnSuccessListener {
                // No install listener is registered on this path, so stateSubject gets no download
                // states from it.
                appUpdateManager.startUpdateFlowForResult(it, 1, activity, updateResultCode)
            }
            .addOnFailureListener { exception ->
                logRequiredUpdateError(exception)
            }
    }

    /**
     * Check for update info in Google Play, that for example show user background update windows,
     * and register listener that also inform user about background update state
     */
    override fun checkForUpdate(activity: Activity) {
        requestUpdateInfo(activity)
    }

    /**
     * Notify state about cancelled update
     */
    override fun cancelUpdate() {
        // Only publishes the state; appUpdateManager is not called.
        stateSubject.onNext(AppUpdateState.UPDATE_CANCELLED)
    }

    /**
     * Complete update
     */
    override fun completeUpdate() {
        // Expected after UPDATE_DOWNLOADED has been published.
        appUpdateManager.completeUpdate()
    }

    /**
     * Reset current state to none
     */
    override fun resetState() {
        stateSubject.onNext(AppUpdateState.NONE)
    }

}

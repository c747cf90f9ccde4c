/*
 * Declares the update operations callers invoke with an Activity, plus a BehaviorSubject that
 * replays the latest AppUpdateState to new subscribers.
 */
package com.zenberel.delivery.client.model.auto_update.app_update_manager_helper

import android.app.Activity
import io.reactivex.subjects.BehaviorSubject

interface AppUpdateActions {

    fun checkForUpdate(activity: Activity)

    fun startRequiredUpdate(activity: Activity)

    fun cancelUpdate()

    fun completeUpdate()

    /**
     * AppUpdateManagerHelper emits NONE here.
     */
    fun resetState()

    /**
     * Subject with state of loading update
     */
    val stateSubject: BehaviorSubject<AppUpdateState>

}

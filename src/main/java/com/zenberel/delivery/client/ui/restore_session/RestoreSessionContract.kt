/*
 * Presenter contract for restoring a session, adding restart, error and retry entry points.
 */
package com.zenberel.delivery.client.ui.restore_session

import ui.BasePresenter

interface RestoreSessionContract : BasePresenter<RestoreSessionView> {
    fun onDependenciesRecreated(view: RestoreSessionView)
    fun showRestoreError()
    fun retryRestore()
}

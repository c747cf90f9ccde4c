/*
 * Names which screen calls the maintenance dialog; currently only the main activity.
 */
package com.zenberel.delivery.client.ui.maintenance_dialog.provider

enum class CallerType {
    MAIN_ACTIVITY
}

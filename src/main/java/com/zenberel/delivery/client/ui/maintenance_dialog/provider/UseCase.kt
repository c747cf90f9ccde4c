/*
 * Sets which button label the maintenance dialog shows.
 */
package com.zenberel.delivery.client.ui.maintenance_dialog.provider

enum class UseCase {
    ON_START,
    ON_CREATE_ORDER
}

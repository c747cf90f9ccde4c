/*
 * Names the screen that opened the location permission pop-up; the analytics trigger is chosen
 * from it.
 */
package com.zenberel.delivery.client.ui.permission_dialog.location

enum class CallerType {
    CREATE_ORDER_RECYCLER_FRAGMENT,
    CHOOSE_ON_MAP_FRAGMENT,
    FUSED_ADDRESS_PICKER,
}

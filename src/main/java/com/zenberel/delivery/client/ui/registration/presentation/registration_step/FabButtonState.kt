/*
 * Lists the three states of the registration screen's floating button.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step

enum class FabButtonState {
    ACTIVE,
    INACTIVE,
    LOADING
}

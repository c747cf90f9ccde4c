/*
 * Names the five registration stages, one enum constant each.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step

enum class RegistrationStep {
    PHONE, PHONE_CONFIRMATION, PASSWORD, SURVEY, NAME
}

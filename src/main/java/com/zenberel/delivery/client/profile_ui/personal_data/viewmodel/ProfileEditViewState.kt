/*
 * Holds one immutable snapshot of what the profile edit screen shows: the toolbar, the name, phone
 * and email fields, the change-password button and the delete-account label, each grouped in its
 * own nested data class.
 */
package com.zenberel.delivery.client.profile_ui.personal_data.viewmodel

data class ProfileEditViewState(
    val toolbarState: ToolbarState,
    val firstnameFieldState: FirstNameFieldState,
    val middleNameFieldState: MiddleNameFieldState,
    val lastNameFieldState: LastNameFieldState,
    val phoneFieldState: PhoneFieldState,
    val emailFieldState: EmailFieldState,
    val changePasswordButtonState: ChangePasswordButtonState,
    val deleteAccountButtonText: String,
) {
    data class ToolbarState(
        val screenTitle: String,
        val saveButtonText: String,
        val isSaveButtonVisible: Boolean,
        val isProgressbarVisible: Boolean
    )

    data class FirstNameFieldState(
        val text: String,
        val hint: String
    )

    /**
     * Unlike the first and last name fields, the middle name field carries a visibility flag.
     */
    data class MiddleNameFieldState(
        val isVisible: Boolean,
        val text: String,
        val hint: String
    )

    data class LastNameFieldState(
        val text: String,
        val hint: String
    )

    /**
     * error defaults to null, so callers may omit it; it is the only optional value among the
     * field states.
     */
    data class EmailFieldState(
        val text: String,
        val hint: String,
        val error: String? = null
    )

    data class PhoneFieldState(
        val text: String,
        val hint: String
    )

    data class ChangePasswordButtonState(
        val isVisible: Boolean,
        val text: String
    )
}

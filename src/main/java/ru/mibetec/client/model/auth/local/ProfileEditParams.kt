/*
 * Input for a profile edit; every field is nullable and defaults to null.
 */
package ru.mibetec.client.model.auth.local

data class ProfileEditParams(
    val name: String? = null,
    val surname: String? = null,
    val middlename: String? = null,
    val phone: String? = null,
    val email: String? = null,
)

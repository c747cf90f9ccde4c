/*
 * Builds the permission presenter, taking the caller type from the fragment, which decodes it
 * lazily from its arguments.
 */
package com.zenberel.delivery.client.ui.permission_dialog.location

import factory.PresenterFactory
import com.github.terrakok.cicerone.Router
import app.localization.LocalizedStrings

class LocationPermissionPresenterFactory : PresenterFactory<LocationPermissionFragment>() {
    fun create(fragment: LocationPermissionFragment, strings: LocalizedStrings, router: Router) = LocationPermissionPresenter(router, strings, fragment.callerType)
}

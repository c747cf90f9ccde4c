package com.zenberel.delivery.client.ui.permission_dialog.location

import factory.PresenterFactory
import t6.m_2
import app.localization.LocalizedStrings

class LocationPermissionPresenterFactory : PresenterFactory<LocationPermissionFragment>() {
    /**
     * fragment.callerType needs the fragment's arguments from newInstance; otherwise
     * requireArguments throws IllegalStateException.
     */
    fun create(fragment: LocationPermissionFragment, strings: LocalizedStrings, router: m_2) = LocationPermissionPresenter(router, strings, fragment.callerType)
}

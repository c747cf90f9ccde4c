/*
 * Builds an OverrideValuePresenter from the fragment's fieldKey, fieldType and currentValue. These
 * are read with !!, so a fragment whose properties were never set throws NullPointerException.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs

import factory.PresenterFactory
import com.github.terrakok.cicerone.Router
import app.prefs.KeyValueStorage

class OverrideValuePresenterFactory : PresenterFactory<OverrideValueFragment>() {

    fun createPresenter(
        fragment: OverrideValueFragment,
        fieldStorage: KeyValueStorage,
        router: Router
    ) =
        OverrideValuePresenter(
            router = router,
            fieldStorage,
            fragment.fieldKey!!,
            fragment.fieldType!!,
            fragment.currentValue!!)
}

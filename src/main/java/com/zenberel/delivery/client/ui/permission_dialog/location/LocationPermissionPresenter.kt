/*
 * Drives the location permission pop-up. On first attach it fills every text from localized
 * strings and records one analytics event. Both buttons close the pop-up via router.exit; only the
 * settings button then asks the view to open system settings. The caller type comes in through the
 * constructor and only selects the analytics trigger.
 */
package com.zenberel.delivery.client.ui.permission_dialog.location

import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.model.analytics.AnalyticsTracker
import com.github.terrakok.cicerone.Router
import app.localization.LocalizedStrings

class LocationPermissionPresenter(
    private val router: Router,
    private val strings: LocalizedStrings,
    private val callerType: CallerType
) : BaseMoxyPresenter<LocationPermissionView>() {

    /**
     * Texts are set once per presenter and replayed to recreated views by AddToEndSingle. Because
     * of this, the shown event is also tracked once per presenter rather than once per view.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.location_permission_pop_up_title))
        viewState.setMessage(strings.getString(R.string.location_permission_pop_up_body))
        viewState.setSettingsButtonText(strings.getString(R.string.location_permission_pop_up_button_settings))
        viewState.setDeclineButtonText(strings.getString(R.string.location_permission_pop_up_button_decline))
        trackPopupShown()
    }

    /**
     * router.exit() is called before the view command; openSystemSettings runs once and is not
     * replayed.
     */
    fun onSettingsClick() {
        router.exit()
        viewState.openSystemSettings()
    }

    fun onCancelClick() {
        router.exit()
    }

    private fun trackPopupShown() {
        val map = HashMap<String, Any>()
        map["popup_type"] = "custom"
        // The when is used as a value, so it must cover every CallerType; adding a constant fails
        // compilation until a trigger is mapped here.
        map["trigger"] = when (callerType) {
            CallerType.CREATE_ORDER_RECYCLER_FRAGMENT -> "order_form"
            CallerType.CHOOSE_ON_MAP_FRAGMENT -> "map_picker"
            CallerType.FUSED_ADDRESS_PICKER -> "fused_address_picker"
        }
        // The event is sent with the fixed popup_type "custom" plus the trigger chosen above, for
        // example "map_picker" for CHOOSE_ON_MAP_FRAGMENT.
        AnalyticsTracker.trackWithParamsDefaultContext(
            AnalyticsTracker.AnalyticsEvent.PERMISSIONS_LOCATION_POP_UP_SHOWN,
            map
        )
    }
}

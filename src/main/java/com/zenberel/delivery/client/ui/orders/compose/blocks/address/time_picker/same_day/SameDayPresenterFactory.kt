/*
 * Builds the presenter for the same-day time picker. It gathers the form type from the
 * compose-order root fragment, found by climbing the fragment's parents. It also takes the
 * picker's parameters, a parent listener and the injected services, and it always uses OffsetClock
 * as the clock.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day

import androidx.fragment.app.Fragment
import app.clock.OffsetClock
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexRepository
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragment
import ru.mibetec.base.formatter.date.DateFormatterApi

class SameDayPresenterFactory {

    /**
     * Recurses upward one parent at a time. For a picker inside a child fragment inside the root,
     * it returns the root after two steps. It throws once a fragment with no parent is reached
     * before the root is found.
     */
    fun findComposeOrderRootFragment(currentFragment: Fragment): ComposeOrderRootFragment {
        return when (currentFragment) {
            is ComposeOrderRootFragment -> currentFragment
            else -> {
                // The null check comes first because requireParentFragment itself throws when
                // there is no parent, which would hide the clearer message below.
                if (currentFragment.parentFragment == null) {
                    throw IllegalStateException(
                        "Cannot find ${ComposeOrderRootFragment::class.java.simpleName} " +
                                "in hierarchy"
                    )
                } else {
                    findComposeOrderRootFragment(currentFragment.requireParentFragment())
                }
            }
        }
    }

    fun createPresenter(
        fragment: SameDayTimePickerFragment,
        sameDayIntervalProvider: QuaneDexRepository,
        dateFormatter: DateFormatterApi,
        strings: LocalizedStrings,
    ): SameDayTimePickerPresenter {
        // The form type is read once, from the root fragment's shared holder, when the presenter
        // is built. The picker's direct parent must implement PickerCallbacks, or this
        // cast throws.
        return SameDayTimePickerPresenter(
            formType = findComposeOrderRootFragment(fragment)
                .formSharedReferenceHolder
                .getForm().data.formType,
            defaultParameters = fragment.parameters,
            listener = fragment.parentFragment as SameDayTimePickerFragment.PickerCallbacks,
            quaneDexProvider = sameDayIntervalProvider,
            dateFormatter = dateFormatter,
            clock = OffsetClock,
            strings = strings
        )
    }
}

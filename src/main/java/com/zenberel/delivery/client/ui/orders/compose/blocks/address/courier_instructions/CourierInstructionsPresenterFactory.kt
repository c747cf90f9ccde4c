/*
 * Builds a CourierInstructionsPresenter for a CourierInstructionsFragment. It walks up the parent
 * fragments to the ComposeOrderRootFragment, gets the shared form from its
 * formSharedReferenceHolder, and passes it on with the fragment's addressIndex and listener and
 * the injected services.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions

import androidx.fragment.app.Fragment

import currency.CurrencyFormatProvider

import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragment

import app.localization.LocalizedStrings

import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository

class CourierInstructionsPresenterFactory {
    fun createPresenter(
        strings: LocalizedStrings,
        fragment: CourierInstructionsFragment,
        globalErrorHandler: GlobalErrorHandlerContract,
        appConfigProvider: AppConfigRepository,
        authProvider: AuthProviderContract,
        currencyFormatProvider: CurrencyFormatProvider
    ) = CourierInstructionsPresenter(
        findComposeOrderRootFragment(fragment).formSharedReferenceHolder.getForm(),
        fragment.addressIndex,
        strings,
        fragment.listener,
        globalErrorHandler,
        appConfigProvider,
        authProvider,
        currencyFormatProvider
    )

    /**
     * The given fragment is checked first, so passing the root returns it. Otherwise each call
     * climbs one parent; for example, a fragment nested inside a child of the root is found two
     * steps up. If no ancestor is a root, this throws IllegalStateException.
     */
    fun findComposeOrderRootFragment(currentFragment: Fragment): ComposeOrderRootFragment {
        return when {
            currentFragment is ComposeOrderRootFragment -> currentFragment
            // parentFragment is null-checked first, so requireParentFragment does not throw here.
            currentFragment.parentFragment != null -> findComposeOrderRootFragment(currentFragment.requireParentFragment())
            else -> throw IllegalStateException("Cannot find ${ComposeOrderRootFragment::class.java.simpleName} in hierarchy")
        }
    }
}

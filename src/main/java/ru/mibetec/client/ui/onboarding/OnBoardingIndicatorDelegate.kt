/*
 * A list adapter for AdapterItem rows whose only delegate comes from onBoardingDelegateLegacy().
 */
package ru.mibetec.client.ui.onboarding

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.mibetec.base.ui.adapter.AdapterItem

class OnBoardingIndicatorDelegate : ListDelegationAdapter<List<AdapterItem>>(
  onBoardingDelegateLegacy()
)

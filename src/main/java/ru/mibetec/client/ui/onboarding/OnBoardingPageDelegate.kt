/*
 * A list adapter for AdapterItem rows whose only delegate comes from onBoardingDelegateGlobal().
 */
package ru.mibetec.client.ui.onboarding

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.mibetec.base.ui.adapter.AdapterItem

class OnBoardingPageDelegate : ListDelegationAdapter<List<AdapterItem>>(
  onBoardingDelegateGlobal()
)

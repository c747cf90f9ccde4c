package ru.mibetec.client.ui.onboarding

import adapter.DelegatingListAdapter
import ru.mibetec.base.ui.adapter.AdapterItem

/**
 * Same adapter shape as the page delegate, but rendering comes from
 * createLegacyOnBoardingDelegate.
 */
class OnBoardingIndicatorDelegate : DelegatingListAdapter<List<AdapterItem>>(
  createLegacyOnBoardingDelegate()
)

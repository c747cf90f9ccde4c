package ru.mibetec.client.ui.onboarding

import adapter.DelegatingListAdapter
import ru.mibetec.base.ui.adapter.AdapterItem

/**
 * List adapter whose item rendering comes from createGlobalOnBoardingDelegate.
 */
class OnBoardingPageDelegate : DelegatingListAdapter<List<AdapterItem>>(
  createGlobalOnBoardingDelegate()
)

/*
 * Adapter item holding one page's optional text and image ids; image height and top margin stay
 * mutable.
 */
package ru.mibetec.client.ui.onboarding

import ru.mibetec.base.ui.adapter.AdapterItem

class OnboardingPage(
  val title: String?,
  val body: String?,
  val imageId: Int?,
  val backgroundImageId: Int? = null,
  var imageHeight: Int? = null,
  var imageTopMargin: Int? = null
) : AdapterItem

/*
 * Turns OnboardingPage entries of an AdapterItem list into onboarding screens, in two variants
 * that differ only in the inflated layout binding. Each function returns an AdapterDelegate whose
 * bind block copies the page's title and body into text views and shows or hides the foreground
 * and background images depending on whether their resource ids are set. It can also resize the
 * foreground image. The bind logic runs again each time a recycled view is reused, so every image
 * branch sets visibility explicitly.
 */
package ru.mibetec.client.ui.onboarding

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.mibetec.base.ui.adapter.AdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import zj.OnboardingGlobalBinding
import zj.OnboardingLegacyBinding

fun onBoardingDelegateGlobal(
): AdapterDelegate<List<AdapterItem>> {
    // The delegate handles only list items that are OnboardingPage instances, and the layout is
    // inflated without attaching to the parent so that the RecyclerView can attach it itself.
    return adapterDelegateViewBinding<OnboardingPage, AdapterItem, OnboardingGlobalBinding>(
        { inflater, parent -> OnboardingGlobalBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            binding.title.text = item.title
            binding.body.text = item.body
            if (item.imageId != null) {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.image.context,
                        item.imageId!!,
                    ),
                )
                binding.image.visibility = View.VISIBLE
            } else {
                // Hiding is needed because a recycled view may still show the previous page's
                // image.
                binding.image.visibility = View.GONE
            }

            if (item.backgroundImageId != null) {
                binding.backgroundImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        item.backgroundImageId!!,
                    ),
                )
                binding.backgroundImage.visibility = View.VISIBLE
            } else {
                binding.backgroundImage.visibility = View.GONE
            }

            // Sizing applies only when both values are set, and the top margin value is used for
            // both top and bottom, so imageHeight 200 and imageTopMargin 16 give a 200 px tall
            // image with 16 px above and below. The cast requires the parent layout to supply
            // margin layout params.
            if (item.imageHeight != null && item.imageTopMargin != null) {
                binding.image.layoutParams.height = item.imageHeight!!
                (binding.image.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    item.imageTopMargin!!
                (binding.image.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    item.imageTopMargin!!
                // Editing layoutParams in place does not trigger a layout pass, so one is
                // requested here.
                binding.image.requestLayout()
            }
        }
    }
}

fun onBoardingDelegateLegacy(
): AdapterDelegate<List<AdapterItem>> {
    // Applies the same binding rules as the global delegate, but to the legacy layout binding.
    return adapterDelegateViewBinding<OnboardingPage, AdapterItem, OnboardingLegacyBinding>(
        { inflater, parent -> OnboardingLegacyBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            binding.title.text = item.title
            binding.body.text = item.body
            if (item.imageId != null) {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.image.context,
                        item.imageId!!,
                    ),
                )
                binding.image.visibility = View.VISIBLE
            } else {
                binding.image.visibility = View.GONE
            }

            if (item.backgroundImageId != null) {
                binding.backgroundImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        item.backgroundImageId!!,
                    ),
                )
                binding.backgroundImage.visibility = View.VISIBLE
            } else {
                binding.backgroundImage.visibility = View.GONE
            }

            if (item.imageHeight != null && item.imageTopMargin != null) {
                binding.image.layoutParams.height = item.imageHeight!!
                (binding.image.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    item.imageTopMargin!!
                (binding.image.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    item.imageTopMargin!!
                binding.image.requestLayout()
            }
        }
    }
}

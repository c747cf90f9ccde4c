/*
 * Builds an adapter delegate that renders an AddressViewItem as a row with a visited marker, an
 * optional estimated arrival line and an expandable section. On each bind it matches the expanded
 * state to the item, then rebuilds the section's child rows from item.additionalInfo, choosing
 * per-row click handling by AdditionalAddressInfoItemType. Clicks go through small listener
 * classes that read the holder's current item and pass it to the callbacks given here, so the
 * owner decides how expansion, phone and download actions change the list.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details.items.address

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding.ItemDetailsAddressAdditionalInfoBinding
import app.ui.binding.ItemDetailsAddressV2Binding
import com.zenberel.delivery.client.ui.orders.utils.TwoColorBoldTextBuilder
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible

@Suppress("FunctionName")
fun addressDelegate(
    twoColorTextBuilder: TwoColorBoldTextBuilder,
    onItemExpanded: (AddressViewItem) -> Unit,
    onItemCollapsed: (AddressViewItem) -> Unit,
    onDownloadSignOrPlacePressed: (AddressViewItem) -> Unit,
    onAddressPhonePressed: (AddressViewItem) -> Unit,
    onScrollToExpandedAddressesRequired: () -> Unit
) = adapterDelegateViewBinding<AddressViewItem, AdapterItem, ItemDetailsAddressV2Binding>(
    viewBinding = { inflater, parent -> ItemDetailsAddressV2Binding.inflate(inflater, parent, false) },
    on = { item, _, _ -> item is AddressViewItem },
    block = {
        bind {
            binding.addressLabel.text = item.address
            if (item.showLeftLine) {
                binding.addressLeftLine.setVisible()
            } else {
                binding.addressLeftLine.setGone()
            }
            if (item.visited) {
                binding.addressCheckedImage.setBackgroundResource(R.drawable.address_circle_black_v2)
                binding.addressCheckedImage.setImageResource(R.drawable.ic_checked_v2)
            } else {
                // Resetting the image to 0 clears the check mark a recycled holder may still show
                // from a visited item.
                binding.addressCheckedImage.setImageResource(0)
                binding.addressCheckedImage.setBackgroundResource(R.drawable.address_circle_void_v2)
            }
            if (item.expanded) {
                // The scroll callback fires on every bind of an expanded item, not only when it
                // changes state, so the owner may receive it repeatedly.
                onScrollToExpandedAddressesRequired()
                // Expanding only when the view is not already open avoids calling expand again and
                // re-flipping the arrow on rebinds of an open item.
                if (!binding.expandableOrderInfo.isExpanded) {
                    binding.expandArrow.rotationX = 180f
                    binding.expandableOrderInfo.expand()
                }
            } else {
                if (binding.expandableOrderInfo.isExpanded) {
                    binding.expandArrow.rotationX = 0f
                    binding.expandableOrderInfo.collapse()
                }
            }
            // The toggle listener does not change the view itself; it only reports the click, and
            // the section opens or closes on the next bind once the owner updates item.expanded.
            binding.expandAddressDetails.setOnClickListener(
                AddressToggleClickListener(
                    this,
                    onItemCollapsed,
                    onItemExpanded
                )
            )
            val estimatedArrivalText = item.estimatedArrivalTime
            if (estimatedArrivalText != null) {
                binding.estimatedArrivalTime.text = twoColorTextBuilder.buildBoldText(
                    estimatedArrivalText,
                    TwoColorBoldTextBuilder.BoldMode.SECOND
                )
                binding.estimatedArrivalTime.setVisible()
            } else {
                binding.estimatedArrivalTime.setGone()
            }

            // Clearing first is needed because the holder is reused: without it, rows from the
            // previously bound address would stay and the new rows would be appended after them.
            binding.expandableOrderInfo.removeAllViews()
            for (additionalInfoItem in item.additionalInfo) {
                // attachToRoot is true, so each inflated row is added to expandableOrderInfo in
                // the order of item.additionalInfo.
                val additionalInfoItemBinding =
                    ItemDetailsAddressAdditionalInfoBinding.inflate(
                        LayoutInflater.from(
                            binding.expandableOrderInfo.context
                        ),
                        binding.expandableOrderInfo,
                        true
                    )

                val icon = additionalInfoItem.iconRes
                if (icon != null) {
                    additionalInfoItemBinding.icon.setImageResource(icon)
                    additionalInfoItemBinding.icon.setVisible()
                } else {
                    additionalInfoItemBinding.icon.setGone()
                }

                val label = additionalInfoItem.label
                // Null and empty labels are both hidden, so an empty string never leaves a blank
                // line.
                if (label.isNullOrEmpty()) {
                    additionalInfoItemBinding.label.setGone()
                } else {
                    additionalInfoItemBinding.label.text = label
                    additionalInfoItemBinding.label.setVisible()
                }

                when (additionalInfoItem.type) {
                    AdditionalAddressInfoItemType.INFO, AdditionalAddressInfoItemType.TIME -> {
                        // INFO and TIME rows only display content and take no clicks.
                        additionalInfoItemBinding.root.isClickable = false
                    }
                    AdditionalAddressInfoItemType.DOWNLOAD_PHOTO_OR_SIGN -> {
                        // Only DOWNLOAD_PHOTO_OR_SIGN makes the whole row clickable and colours
                        // its text with the primary colour.
                        additionalInfoItemBinding.root.isClickable = true
                        additionalInfoItemBinding.root.setOnClickListener(
                            DownloadSignOrPlaceClickListener(onDownloadSignOrPlacePressed, this)
                        )
                        additionalInfoItemBinding.text.setTextColor(
                            ContextCompat.getColor(context, R.color.primary)
                        )
                    }
                    AdditionalAddressInfoItemType.PHONE -> {
                        // For PHONE the row itself stays unclickable; the call action goes through
                        // the separate action button, whose visibility depends on actionButtonIcon
                        // below.
                        additionalInfoItemBinding.root.isClickable = false
                        additionalInfoItemBinding.itemActionButton.setOnClickListener(
                            AddressPhoneClickListener(
                                onAddressPhonePressed,
                                this
                            )
                        )
                    }
                }

                val actionButtonIcon = additionalInfoItem.actionButtonIcon
                // The action button is shown only when an icon is supplied, whatever the row type.
                if (actionButtonIcon != null) {
                    additionalInfoItemBinding.itemActionButton.setImageResource(actionButtonIcon)
                    additionalInfoItemBinding.itemActionButton.setVisible()
                } else {
                    additionalInfoItemBinding.itemActionButton.setGone()
                }

                val text = additionalInfoItem.text
                if (text.isNullOrEmpty()) {
                    additionalInfoItemBinding.text.setGone()
                } else {
                    additionalInfoItemBinding.text.text = text
                    additionalInfoItemBinding.text.setVisible()
                }
            }
        }
    }
)

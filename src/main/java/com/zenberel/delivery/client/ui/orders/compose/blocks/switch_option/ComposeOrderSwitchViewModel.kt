/*
 * Turns a switch type plus the current form data and settings into the text and on/off state that
 * a switch block shows. Titles come from localized strings. For door to door, the price for the
 * current vehicle type is put into the title. The checked state is read from the matching field of
 * the data.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R

data class ComposeOrderSwitchViewModel(
    val title: String,
    val isChecked: Boolean
) : ComposeOrderBlockViewModel {

    companion object {
        /**
         * Both when expressions are exhaustive over Switch.Type. Adding a type therefore requires
         * both a title branch and a checked branch here.
         */
        fun create(
            type: ComposeOrderBlock.Switch.Type,
            data: ComposeOrderData,
            settings: ComposeOrderSettings,
            strings: LocalizedStrings,
            currencyFormatProvider: CurrencyFormatProvider
        ): ComposeOrderSwitchViewModel {
            return ComposeOrderSwitchViewModel(
                title = when (type) {
                    ComposeOrderBlock.Switch.Type.SMS_NOTIFICATION -> {
                        strings.getString(R.string.order_form_switch_sms_notification)
                    }
                    ComposeOrderBlock.Switch.Type.RECIPIENTS_SMS_NOTIFICATIONS -> {
                        strings.getString(R.string.order_form_switch_recipient_sms_notification)
                    }
                    ComposeOrderBlock.Switch.Type.DOOR_TO_DOOR -> {
                        val titleStringResource = strings.getString(
                            R.string.order_form_door_to_door_price_switch_title
                        )
                        // The fee is looked up for data.vehicleTypeFor(). If no price entry
                        // exists, or its fee is null, the plain string is used.
                        settings.findDoorToDoorPrice(data.vehicleTypeFor())?.doorToDoorFeeAmount?.let {
                            // Take a template like "Door to door {tariff_price}" with a fee found:
                            // the placeholder is replaced by the fee formatted through
                            // formatUtils. A string without the placeholder is returned as is, and
                            // the fee is not formatted.
                            if (titleStringResource.contains("{tariff_price}")) {
                                titleStringResource.replace("{tariff_price}", currencyFormatProvider.formatUtils.format(it))
                            } else {
                                titleStringResource
                            }
                        } ?: titleStringResource
                    }
                    ComposeOrderBlock.Switch.Type.MOTOBOX -> {
                        strings.getString(R.string.order_form_switch_is_motobox_required)
                    }
                    ComposeOrderBlock.Switch.Type.LOADING -> {
                        strings.getString(R.string.order_form_switch_is_loading_required)
                    }
                    ComposeOrderBlock.Switch.Type.THERMOBOX -> {
                        strings.getString(R.string.order_form_switch_is_thermobox_required)
                    }
                },
                isChecked = when (type) {
                    ComposeOrderBlock.Switch.Type.SMS_NOTIFICATION -> {
                        data.isSmsNotificationEnabled
                    }
                    ComposeOrderBlock.Switch.Type.RECIPIENTS_SMS_NOTIFICATIONS -> {
                        data.isRecipientsSmsNotificationsEnabled
                    }
                    ComposeOrderBlock.Switch.Type.DOOR_TO_DOOR -> {
                        data.isDoorToDoorEnabled ?: false //TODO: false here?
                    }
                    // motoboxRequired must hold an entry for the current vehicle type. A missing
                    // entry makes the !! operator throw NullPointerException.
                    ComposeOrderBlock.Switch.Type.MOTOBOX -> {
                        //Todo: incapsulate !!!
                        data.motoboxRequired[data.vehicleTypeFor()]!!
                    }
                    ComposeOrderBlock.Switch.Type.LOADING -> {
                        data.isLoadingRequired
                    }
                    ComposeOrderBlock.Switch.Type.THERMOBOX -> {
                        data.isThermoboxRequired
                    }
                }
            )
        }
    }

}

/*
 * Names the two extra order actions: repeat it or cancel it.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

enum class AdditionalAction { REPEAT, CANCEL }

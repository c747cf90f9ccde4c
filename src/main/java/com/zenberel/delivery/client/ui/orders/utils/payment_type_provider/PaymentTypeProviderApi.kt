package com.zenberel.delivery.client.ui.orders.utils.payment_type_provider

/**
 * Provides an access to user's payment preferences.
 */
interface PaymentTypeProviderApi

/*
 * Enumerates three origin values, NEW, CLONE and EDIT, with no further data.
 */
package com.zenberel.delivery.client.model.order.compose.local

enum class ComposeOrderOrigin { NEW, CLONE, EDIT }

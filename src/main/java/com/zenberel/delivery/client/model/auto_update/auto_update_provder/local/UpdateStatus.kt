/*
 * Whether a saved update is available; Room stores the value by its name.
 */
package com.zenberel.delivery.client.model.auto_update.auto_update_provder.local

enum class UpdateStatus { NOT_AVAILABLE, AVAILABLE }

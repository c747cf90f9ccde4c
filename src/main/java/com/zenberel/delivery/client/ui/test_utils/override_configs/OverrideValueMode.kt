/*
 * Editing modes for a field. TYPE is the presenter's default, used when no mode is picked.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs

internal enum class OverrideValueMode {
    STRING,
    BOOLEAN,
    INT,
    LONG,
    TYPE,
}

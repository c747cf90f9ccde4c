/*
 * Declares an empty final class with no members or behaviour.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs;

public final class OverrideConfigModule {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenberel.delivery.client.ui;

public final class ActivityMarker {
}

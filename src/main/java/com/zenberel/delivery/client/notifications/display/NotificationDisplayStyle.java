/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenberel.delivery.client.notifications.display;

public final class NotificationDisplayStyle {
}

/*
 * Sets three collaborators on a HuaweiNotificationService by direct field assignment: the order
 * intent factory, the show manager and the presenter. Each assignment overwrites any earlier
 * value, and the methods can run in any order.
 */
package com.zenberel.delivery.client.notifications.service;

import com.zenberel.delivery.client.notifications.display.NotificationShower;

import navigation.order.OrderIntentProvider;

public final class HuaweiNotificationServiceMembersInjector {
    public static void injectDetailOrderIntentFactory(final HuaweiNotificationService huaweiNotificationService, final OrderIntentProvider detailOrderIntentFactory) {
        huaweiNotificationService.detailOrderIntentFactory = detailOrderIntentFactory;
    }

    /**
     * The shower lands in the field notificationShowManagerContract.
     */
    public static void injectNotificationShowManager(final HuaweiNotificationService huaweiNotificationService, final NotificationShower notificationShowManager) {
        huaweiNotificationService.notificationShowManagerContract = notificationShowManager;
    }

    public static void injectPresenter(final HuaweiNotificationService huaweiNotificationService, final NotificationServicePresenter presenter) {
        huaweiNotificationService.presenter = presenter;
    }
}

/*
 * Sets four collaborators on a FirebaseNotificationService by assigning its fields directly, with
 * one static method per field, so those fields must be non-private within this package. The
 * methods do not depend on each other and can run in any order. Each one overwrites whatever value
 * its field already held.
 */
package com.zenberel.delivery.client.notifications.service;

import com.zenberel.delivery.client.notifications.display.NotificationShower;

import navigation.order.OrderIntentProvider;
import recipients.RecipientPointIntentProvider;

public final class FirebaseNotificationServiceMembersInjector {
    public static void injectDetailOrderIntentFactory(final FirebaseNotificationService firebaseNotificationService, final OrderIntentProvider detailOrderIntentFactory) {
        firebaseNotificationService.detailOrderIntentFactory = detailOrderIntentFactory;
    }

    public static void injectDetailRecipientPointIntentFactory(final FirebaseNotificationService firebaseNotificationService, final RecipientPointIntentProvider detailRecipientPointIntentFactory) {
        firebaseNotificationService.detailRecipientPointIntentFactory = detailRecipientPointIntentFactory;
    }

    /**
     * The NotificationShower is stored in the field notificationShowManagerContract, even though
     * this method is named injectDisplay.
     */
    public static void injectDisplay(final FirebaseNotificationService firebaseNotificationService, final NotificationShower notificationShowManager) {
        firebaseNotificationService.notificationShowManagerContract = notificationShowManager;
    }

    public static void injectPresenter(final FirebaseNotificationService firebaseNotificationService, final NotificationServicePresenter presenter) {
        firebaseNotificationService.presenter = presenter;
    }
}

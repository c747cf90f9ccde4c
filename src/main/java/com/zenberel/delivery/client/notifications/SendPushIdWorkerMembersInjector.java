/*
 * Assigns an AnalyticsProvider directly to the worker's analyticsProvider field, so that field
 * must be visible within this package.
 */
package com.zenberel.delivery.client.notifications;

import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider;

public final class SendPushIdWorkerMembersInjector {
    public static void injectAnalytics(final SendPushIdWorker sendPushIdWorker, final AnalyticsProvider analyticsProvider) {
        sendPushIdWorker.analyticsProvider = analyticsProvider;
    }
}

package ru.mibetec.model.analytics;

import android.content.Context;

/**
 * An analytics system built outside the tracker and handed to AnalyticsTracker.init, which
 * registers its events.
 */
public abstract class RatingAnalytics extends AnalyticsSystem {

    public RatingAnalytics(Context context) {
        super(context);
    }
}

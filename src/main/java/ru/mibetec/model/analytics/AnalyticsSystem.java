/*
 * Base class for one analytics backend. It keeps the list of AnalyticsTracker events it accepts
 * and forwards only those to onEvent, so registerEvent must run for an event before trackEvent
 * passes it on. Subclasses supply the system type, user properties and event sending, and may
 * override the empty hooks.
 */
package ru.mibetec.model.analytics;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.mibetec.model.analytics.events.Event;
import ru.mibetec.model.analytics.properties.UserProperty;
import ru.mibetec.model.analytics.systems.AnalyticsSystemType;

public abstract class AnalyticsSystem {

    protected Context context;
    /**
     * Registered events; contains relies on the event's equals, and each lookup scans the whole
     * list.
     */
    private final List<AnalyticsTracker.AnalyticsEvent> events;

    public AnalyticsSystem(Context ctx) {
        this.context = ctx;
        events = new ArrayList<>();
    }

    protected void setGlobalProperties(Map<String, String> globalProps) {

    }

    protected void onInit() {

    }

    protected void onUriReceived(Uri uri) {

    }

    /**
     * Skips duplicates, so registering an event twice still leaves one entry. The method is
     * package-private, so only code in this package can register events.
     */
    void registerEvent(AnalyticsTracker.AnalyticsEvent event) {
        if (!events.contains(event)) {
            events.add(event);
        }
    }

    protected abstract AnalyticsSystemType getSystemType();

    protected abstract void setUserProperty(UserProperty property);
    protected abstract void sendEvent(Event event);

    // Only events registered with this system are forwarded
    public void trackEvent(AnalyticsTracker.AnalyticsEvent event, Map<String, Object> props) {
        if (events.contains(event)) {
            onEvent(event, props);
        }
    }

    protected abstract void onEvent(AnalyticsTracker.AnalyticsEvent event, Map<String, Object> props);
}

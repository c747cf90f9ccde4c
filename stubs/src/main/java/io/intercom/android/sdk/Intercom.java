// Stands in for the Intercom SDK's Intercom (io.intercom.android:intercom-sdk-base), whose chat
// service cannot be reached here: it carries only the calls the app makes. The registered user,
// the attributes last sent, the logged events and the times the messenger was shown are kept in
// memory; displayMessenger starts the plain IntercomMessengerActivity. Nothing is sent.
package io.intercom.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.TaskStackBuilder;
import android.content.Intent;

import io.intercom.android.sdk.identity.Registration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Intercom {
    public enum Visibility { VISIBLE, GONE }

    /** One logged event: its name and its data. */
    public static final class Event {
        public final String name;
        public final Map<String, ?> data;

        Event(String name, Map<String, ?> data) {
            this.name = name;
            this.data = data;
        }
    }

    /** The chat screen the messenger opens. */
    public static class IntercomMessengerActivity extends Activity {
    }

    private static final Intercom CLIENT = new Intercom();

    private Application application;

    /** The identified user's id, "" for an unidentified user, null when logged out. */
    public String userId;

    /** The attributes last sent with updateUser. */
    public UserAttributes attributes;

    public final List<Event> events = new CopyOnWriteArrayList<>();

    public int messengerShown;

    public Visibility inAppMessageVisibility = Visibility.VISIBLE;

    public static void initialize(Application application, String apiKey, String appId) {
        CLIENT.application = application;
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void registerIdentifiedUser(Registration registration) {
        userId = registration.userId;
    }

    public void registerUnidentifiedUser() {
        userId = "";
    }

    public void logout() {
        userId = null;
        attributes = null;
    }

    public void updateUser(UserAttributes attributes) {
        this.attributes = attributes;
    }

    public void logEvent(String name, Map<String, ?> data) {
        events.add(new Event(name, data));
    }

    public void displayMessenger() {
        messengerShown++;
        if (application != null) {
            application.startActivity(new Intent(application, IntercomMessengerActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void setInAppMessageVisibility(Visibility visibility) {
        inAppMessageVisibility = visibility;
    }

    public void handlePushMessage(TaskStackBuilder stack) {
        stack.startActivities();
    }
}

// Stands in for the Intercom SDK's Registration (see Intercom.java): the user's id.
package io.intercom.android.sdk.identity;

public class Registration {
    public String userId;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }
}

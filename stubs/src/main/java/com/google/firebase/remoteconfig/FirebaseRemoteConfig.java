// Stands in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config),
// whose cloud cannot be reached here: fetch and activate succeed at once, and the values are those
// of the template firebase/remote_config_template.json; a key it lacks reads as the SDK's default
// (false, the empty string).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    /** The strings the SDK reads as true; any other value is false. */
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values;

    private FirebaseRemoteConfig(Map<String, String> values) {
        this.values = values;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            try (Reader in = new InputStreamReader(FirebaseRemoteConfig.class.getResourceAsStream(
                    "/firebase/remote_config_template.json"), StandardCharsets.UTF_8)) {
                instance = new FirebaseRemoteConfig(new Gson().fromJson(in, new TypeToken<Map<String, String>>() {}.getType()));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return TRUE_VALUES.contains(getString(key).toLowerCase());
    }
}

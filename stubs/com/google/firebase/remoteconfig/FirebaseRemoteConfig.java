/*
 * Stand-in for Firebase Remote Config, a server that no public registry's package can reach here.
 * It keeps the settings the app gives it. fetch() takes the values a server would send from a local
 * properties file named by the system property firebase.remoteconfig.file
 * (-Dfirebase.remoteconfig.file=path), and fails as an unreachable server does when none is named
 * or the file can't be read; activate() makes the fetched values active. getString answers from
 * the active values, else from the defaults (the app sets none: Firebase's static default, "").
 * No server is contacted.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Properties fetched;
    private Properties active = new Properties();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        settings = configSettings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public synchronized Task<Void> fetch() {
        String path = System.getProperty("firebase.remoteconfig.file");
        if (path == null) {
            return Tasks.forException(new IOException("No remote config server (firebase.remoteconfig.file is not set)"));
        }
        Properties values = new Properties();
        try (Reader reader = new FileReader(path)) {
            values.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        fetched = values;
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        return active.getProperty(key, DEFAULT_VALUE_FOR_STRING);
    }
}

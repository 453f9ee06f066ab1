// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, which no
// registry here serves). It serves the defaults set on it (the app's defaults XML,
// <defaultsMap><entry><key/><value/></entry>...) and the values it fetched and activated over them.
// A fetch reads the project's config template (Remote Config REST API,
// GET https://firebaseremoteconfig.googleapis.com/v1/projects/{project}/remoteConfig, whose
// parameters' default values it keeps; conditions are not evaluated) on a thread of its own; where
// no server answers, the fetch fails and the app keeps its defaults. The template is asked only of the
// API stand-in (through the proxy its settings name): without one the fetch fails at once, so no
// request leaves the machine.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Iterator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new LinkedHashMap<>();
    /** The values of the last fetch, until activated; null when none wait. */
    private Map<String, String> fetched;
    private final Map<String, String> active = new LinkedHashMap<>();
    private static final ExecutorService FETCHES = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });
    private final List<ConfigUpdateListener> configUpdateListeners = new CopyOnWriteArrayList<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** The config of the default FirebaseApp. */
    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** Reads the defaults from an XML resource; the values are in place when this returns. */
    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        Map<String, String> values;
        try {
            values = readDefaults(app.getApplicationContext(), resourceId);
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /** Fetches the project's template; its values wait for activate(). Fails when no server answers. */
    @NonNull
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        String project = app.getOptions().getProjectId();
        FETCHES.execute(() -> {
            try {
                Map<String, String> values = readTemplate(
                        "https://firebaseremoteconfig.googleapis.com/v1/projects/" + project + "/remoteConfig");
                synchronized (defaults) {
                    fetched = values;
                }
                done.setResult(null);
            } catch (IOException | JSONException | RuntimeException e) {
                done.setException(e);
            }
        });
        return done.getTask();
    }

    /** Makes the fetched values the active ones; true when there were fetched values to activate. */
    @NonNull
    public Task<Boolean> activate() {
        synchronized (defaults) {
            if (fetched == null) {
                return Tasks.forResult(false);
            }
            active.clear();
            active.putAll(fetched);
            fetched = null;
        }
        return Tasks.forResult(true);
    }

    /** "" when the key has no value. */
    @NonNull
    public String getString(@NonNull String key) {
        String value = getValue(key);
        return value == null ? "" : value;
    }

    /** True for "true" (any case) or "1"; false otherwise, and when the key has no value. */
    public boolean getBoolean(@NonNull String key) {
        String value = getValue(key);
        if (value == null) {
            return false;
        }
        String text = value.trim().toLowerCase(Locale.ROOT);
        return text.equals("true") || text.equals("1");
    }

    /** 0 when the key has no value or the value is not a whole number. */
    public long getLong(@NonNull String key) {
        String value = getValue(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @NonNull
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (defaults) {
            Map<String, String> values = new LinkedHashMap<>(defaults);
            values.putAll(active);
            for (Map.Entry<String, String> entry : values.entrySet()) {
                final String value = entry.getValue();
                all.put(entry.getKey(), () -> value);
            }
        }
        return all;
    }

    /**
     * Registers for real-time updates. No server pushes any here, so the listener is kept until
     * removed and not called.
     */
    @NonNull
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(@NonNull ConfigUpdateListener listener) {
        configUpdateListeners.add(listener);
        return () -> configUpdateListeners.remove(listener);
    }

    private String getValue(String key) {
        synchronized (defaults) {
            return active.containsKey(key) ? active.get(key) : defaults.get(key);
        }
    }

    /** The default value of each parameter of the template that sets one. */
    private static Map<String, String> readTemplate(String url) throws IOException, JSONException {
        if (System.getProperty("https.proxyHost") == null) {
            throw new IOException("no config server here (no API stand-in)");
        }
        // A client of its own per fetch, as the JVM's proxy and trust settings are at that time.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("remote config template: HTTP " + response.code());
            }
            Map<String, String> values = new LinkedHashMap<>();
            JSONObject parameters = new JSONObject(response.body().string()).optJSONObject("parameters");
            if (parameters != null) {
                for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    JSONObject value = parameters.getJSONObject(key).optJSONObject("defaultValue");
                    if (value != null && value.has("value")) {
                        values.put(key, value.getString("value"));
                    }
                }
            }
            return values;
        }
    }

    private static Map<String, String> readDefaults(Context context, int resourceId)
            throws XmlPullParserException, IOException {
        Map<String, String> values = new LinkedHashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if (tag.equals("entry")) {
                        key = null;
                        value = null;
                    } else if (tag.equals("key")) {
                        key = parser.nextText().trim();
                    } else if (tag.equals("value")) {
                        value = parser.nextText();
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("entry")) {
                    if (key != null && !key.isEmpty()) {
                        values.put(key, value == null ? "" : value);
                    }
                    key = null;
                    value = null;
                }
            }
        } finally {
            parser.close();
        }
        return values;
    }
}

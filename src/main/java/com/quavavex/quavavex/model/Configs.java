package com.quavavex.quavavex.model;

import android.content.Context;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.quavavex.LocalStorage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flexible list of configurations of key/value pairs.
 *
 * Configs can be any kind of key/value pair. It is up to the application
 * to define and manage keys.
 *
 * Configs are persisted locally.
 */
public class Configs {

    private static final String KEY = "configs";

    // known keys which can be requested from server
    public static final String TUTOR_FACETS_KEY = "tutorFacets";
    public static final String MAX_MESSAGES_KEY = "maxMessages"; // integer
    public static final String SHOW_CAPTCHA_KEY = "showCaptcha"; // boolean
    public static final String SINGULAR_ENABLED_KEY = "androidSingularEnabled"; // boolean

    /**
     * fetchKeys only requests these keys. SINGULAR_ENABLED_KEY is not in this list.
     */
    private static final String[] KEYS = new String[] { MAX_MESSAGES_KEY, TUTOR_FACETS_KEY, SHOW_CAPTCHA_KEY };


    /**
     * Holds values as they came out of JSON, so numbers are Doubles. getInt depends on that.
     */
    private Map<String, Object> configsMap = new HashMap<>();
    static Context ctx;

    public static void initialize(Context ctx) {
        Configs.ctx = ctx.getApplicationContext();
    }

    /**
     * Loads the configs persisted under "configs".
     */
    public static Configs get() {
        return LocalStorage.load(KEY, Configs.class);
    }

    private boolean save() {
        return LocalStorage.save(KEY, this);
    }

    // set value by key and persist
    private void set(String key, Object val) {
        configsMap.put(key, val);
        save();
    }

    /**
     * The reply can hold several configs. Each non-null one is stored and persisted in turn, then
     * quavavexCallback is chained after the success handler.
     */
    public void fetchKey(final String key, QuavavexClient.QuavavexCallback quavavexCallback) {
        final Configs thisConfigs = this;
        Config.forKey(key, QuavavexClient.callback()
                .success(new QuavavexClient.OnSuccess<List<Config>>() {
                    @Override
                    public void receive(List<Config> configs) {
                        for (Config config : configs) {
                            if (config != null) {
                                thisConfigs.set(config.getKey(), config.getValue());
                            }
                        }
                    }
                })
                .then(quavavexCallback)
                .build());
    }

    private Object getKey(final String key) {
        return configsMap.get(key);
    }


    /**
     * The stored value must be a Boolean. Any other type throws ClassCastException.
     */
    public Boolean getBoolean(String key, Boolean defaultVal) {
        Object b = getKey(key);
        return (b != null) ? (Boolean) b : defaultVal;
    }

    public String getString(String key, String defaultVal) {
        Object str = getKey(key);
        return (str != null) ? (String) str : defaultVal;
    }

    /**
     * Numbers are stored as Double, e.g. 50.0 gives 50 and 2.9 truncates to 2. A value of any
     * other type falls back to defaultVal.
     */
    public Integer getInt(String key, Integer defaultVal) {
        Object id = getKey(key);
        if (id != null) {
            try {
                return ((Double) id).intValue(); // weird, but as a double
            } catch (Exception e) {
                // wrong type, use default
            }
        }
        return defaultVal;
    }

    /**
     * Returns null when the key is absent. Otherwise the stored map-like value is converted into
     * T.
     */
    public <T> T getAsObject(String key, Class<T> type) {
        Object configObj = getKey(key);
        if (configObj != null)  {
            // round-trip through a JSON string to convert to T
            String configJson = QuavavexClient.getGsonWithBindings().toJson(configObj);
            return QuavavexClient.getGsonWithBindings().fromJson(configJson, type);
        } else {
            return null;
        }
    }

    /**
     * A key is fetched when it is missing locally, or always when forceReload is true.
     */
    public void fetchKeys(Boolean forceReload) {
        for (String key : KEYS) {
            if (!configsMap.containsKey(key) || (configsMap.containsKey(key) && forceReload) ) {
                // explicitly not setting callback; just use prior values until this finishes
                fetchKey(key, null);
            }
        }
    }

}

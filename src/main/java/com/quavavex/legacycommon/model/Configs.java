/*
 * Keeps server-provided config values in a map that is saved whole to LocalStorage under
 * "configs". fetchKey() requests one key through Config.forKey, stores each returned non-null
 * entry, then runs the given listener. Typed getters cast the stored value and return the caller's
 * default when the key is absent. fetchKeys() fetches the fixed key set, skipping keys already
 * present unless forced.
 */
package com.quavavex.legacycommon.model;

import android.content.Context;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.legacycommon.LocalStorage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Configs {
    public static final String MAX_MESSAGES_KEY = "maxMessages";
    public static final String TUTOR_FACETS_KEY = "tutorFacets";
    public static final String SHOW_CAPTCHA_KEY = "showCaptcha";
    public static final String SINGULAR_ENABLED_KEY = "androidSingularEnabled";

    private static final String KEY = "configs";
    /**
     * fetchKeys() covers only these three keys; SINGULAR_ENABLED_KEY is not among them.
     */
    private static final String[] KEYS = {MAX_MESSAGES_KEY, TUTOR_FACETS_KEY, SHOW_CAPTCHA_KEY};

    private final Map<String, Object> configsMap = new HashMap<>();

    static Context ctx;

    public static void initialize(Context context) {
        ctx = context.getApplicationContext();
    }

    public Configs() {
    }

    public static Configs get() {
        // Returns whatever LocalStorage gives back for the key; callers get no fresh instance from
        // here.
        return LocalStorage.load(KEY, Configs.class);
    }

    private boolean save() {
        return LocalStorage.save(KEY, this);
    }

    private void set(String key, Object value) {
        // Every single put saves the whole object, so a response with n entries writes storage n
        // times.
        configsMap.put(key, value);
        save();
    }

    public void fetchKey(String key, QuavavexClient.QuavavexCallback listener) {
        // The enclosing instance is captured so the anonymous callback can call set() on it.
        Configs configs = this;
        Config.forKey(key, QuavavexClient.<List<Config>>callback()
                .success(new QuavavexClient.OnSuccess<List<Config>>() {
                    @Override
                    public void receive(List<Config> data) {
                        for (Config config : data) {
                            if (config != null) {
                                configs.set(config.getKey(), config.getValue());
                            }
                        }
                    }
                })
                .then(listener)
                .build());
    }

    private Object getKey(String key) {
        return configsMap.get(key);
    }

    public Boolean getBoolean(String key, Boolean defVal) {
        Object result = getKey(key);
        if (result != null) {
            // Only absence falls back to the default; a stored non-Boolean throws
            // ClassCastException.
            return (Boolean) result;
        }
        return defVal;
    }

    public String getString(String key, String defaultVal) {
        Object result = getKey(key);
        if (result != null) {
            return (String) result;
        }
        return defaultVal;
    }

    public Integer getInt(String key, Integer defaultVal) {
        Object result = getKey(key);
        if (result != null) {
            try {
                // Gson reads untyped JSON numbers as Double, so the value is cast to Double and
                // truncated, so 5.9 becomes 5. A value of another type is caught and the default
                // is returned.
                Double val = (Double) result;
                return val.intValue();
            } catch (Exception ex) {
                return defaultVal;
            }
        }
        return defaultVal;
    }

    /**
     * Get the value associated with the specified key and map to the provided object type.
     *
     * @param key Config key
     * @param clazz Generic type of the object to map to
     * @return Deserialized object or {@code null} if the key is not present in the Config object
     */
    public <T> T getAsObject(String key, Class<T> clazz) {
      Object obj = getKey(key);
      if (obj != null) {
          // Round-trip through JSON to map the stored value onto the target type
          String jsonString = QuavavexClient.getGsonWithBindings().toJson(obj);
          // A missing key gives null, and so does a value that Gson maps to null.
          return QuavavexClient.getGsonWithBindings().fromJson(jsonString, clazz);
      }
      return null;
    }

    public void fetchKeys(Boolean force) {
        for (String key : KEYS) {
            // The condition reduces to "key absent or force true". A null force throws when it is
            // unboxed, but only for keys already present.
            if (!configsMap.containsKey(key) || (configsMap.containsKey(key) && force)) {
                this.fetchKey(key, null);
            }
        }
    }
}

/*
 * Persists app values in the package-named SharedPreferences file, writing objects as Gson JSON
 * strings and longs and ints as native values. initialize must run first, because it sets the
 * static context and preferences handle that every other method reads. Each save commits
 * synchronously and reports whether the write succeeded, and each load reads the same key back.
 * Dates go through custom adapters, so they are written as epoch millis but can still be read from
 * text date formats.
 */
package com.quavavex.quavavex;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavavex.quavavex.model.User;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocalStorage {

    public static final String USERS_SP_KEY = "users";

    public static final String USER_AUTH_SP_KEY = "user";

    /* Prefix of the key under which the displayed user is stored */
    private static final String USER_DISPLAY_SP_KEY = "displayUser";

    public static final String CHATS_KEY = "chats";

    public static final String TUTOR_NOTIFICATIONS_KEY = "tutorNotifs";

    public static final String GCM_REG_ID_KEY = "registrationId";

    /**
     * Holds the application context taken from whatever context initialize receives, so this
     * static field does not keep a shorter-lived context alive.
     */
    static Context ctx = null;

    static SharedPreferences settings = null;

    public static void initialize(Context context) {
        ctx = context.getApplicationContext();
        settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Uses a fresh defaultGson, so Date fields are stored as epoch millis. commit blocks until the
     * write finishes and returns false if it fails.
     */
    public static boolean save(String key, Object object) {
        return save(key, object, defaultGson());
    }

    public static boolean save(String key, Object object, Gson gson) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, gson.toJson(object));
        return editor.commit();
    }

    public static boolean save(String key, long epoch) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, epoch);
        return editor.commit();
    }

    public static boolean save(String key, int value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static <T> T load(String key, Class<T> type) {
        return load(key, type, defaultGson());
    }

    private static <T> T load(String key, Class<T> type, Gson gson) {
        // A missing key is handed to Gson as an empty string rather than null.
        return gson.fromJson(settings.getString(key, ""), type);
    }

    public static long loadLong(String key) {
        // A missing key reads as 0, which cannot be told apart from a stored 0.
        return settings.getLong(key, 0L);
    }

    public static int loadInt(String key) {
        return settings.getInt(key, 0);
    }

    public static <T> T load(String key, Type type) {
        // Opens the same package-named file that initialize uses, so it sees the same data as the
        // settings field; only ctx needs to be set.
        SharedPreferences preferences = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        return defaultGson().fromJson(preferences.getString(key, ""), type);
    }

    public static void remove(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Builds a new Gson on every call, with both Date adapters registered.
     */
    public static Gson defaultGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create();
    }

    /* Dates are written as epoch millis */
    private static class DateSerializer implements JsonSerializer<Date> {

        @Override
        public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
            return new JsonPrimitive(date.getTime());
        }
    }

    private static class DateDeserializer implements JsonDeserializer<Date> {

        private List<DateFormat> formats = ImmutableList.of(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US),
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));

        @Override
        public Date deserialize(JsonElement jsonElement, Type type,
                                JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // Numbers are read as epoch millis; for example, 86400000 gives one day after the
            // epoch. Strings fall through to text parsing below.
            JsonPrimitive ele = jsonElement.getAsJsonPrimitive();
            if (ele.isNumber()) {
                return new Date(ele.getAsLong());
            }
            String value = ele.getAsString();

            // Tries the US medium date-time format first, then the device-locale one. The first
            // format that parses wins, and parse failures are swallowed.
            for (DateFormat format : formats) {
                try {
                    return format.parse(value);
                } catch (ParseException ignore) {
                }
            }

            try {
                return ISO8601Utils.parse(value, new ParsePosition(0));
            } catch (ParseException e) {
                // Returns null instead of throwing when neither format nor ISO 8601 matches.
                return null;
            }
        }
    }

    public static String getDisplayUserSPKey(User authUser) {
        // The key is the prefix followed directly by the user id, so id "42" gives
        // "displayUser42".
        return USER_DISPLAY_SP_KEY + authUser.getUserId();
    }
}

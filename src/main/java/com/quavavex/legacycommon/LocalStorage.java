/*
 * Stores values in one private SharedPreferences file named after the app package, reached through
 * static fields that initialize fills, so every other method needs initialize to have run first.
 * Objects are written as Gson JSON strings, with Dates as epoch milliseconds, and are read back
 * from numbers, date-time text or ISO 8601 text. Primitives keep their native preference types,
 * and writes commit synchronously.
 */
package com.quavavex.legacycommon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.quavavex.legacycommon.model.User;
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

import timber.log.Timber;

public class LocalStorage {

    public static final String USER_AUTH_SP_KEY = "user";
    private static final String USER_DISPLAY_SP_KEY = "displayUser";
    public static final String USERS_SP_KEY = "users";
    public static final String CHATS_KEY = "chats";
    // Separate key for chat tutor notifications.
    public static final String TUTOR_NOTIFICATIONS_KEY = "tutorNotifs";

    public static final String LATEST_POP_LEGAL_DOC_VERSION = "latestPopLegalDocVersion";

    static SharedPreferences settings;
    @SuppressLint("StaticFieldLeak")
    static Context ctx;

    public static void initialize(Context context) {
        // Keeping the application context rather than the caller's means the static field does not
        // hold on to an Activity.
        ctx = context.getApplicationContext();
        LocalStorage.settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

    }

    static public boolean save(String key, Object object) {
        return save(key, object, defaultGson());
    }

    static public boolean save(String key, Object object, Gson gson) {
        SharedPreferences.Editor editor = settings.edit();
        Timber.i("Saving %s", key);
        editor.putString(key, gson.toJson(object));
        return editor.commit();
    }

    public static boolean save(String key, long value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean save(String key, int value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static boolean save(String key, boolean value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static <T> T load(String key, Class<T> clazz) {
        return load(key, clazz, defaultGson());
    }

    private static <T> T load(String key, Class<T> clazz, Gson gson) {
        // A missing key falls back to the empty default before Gson parses it; stored text of the
        // wrong JSON shape makes Gson throw JsonSyntaxException.
        String json = settings.getString(key, "");
        return gson.fromJson(json, clazz);
    }

    public static long loadLong(String key) {
        // A missing key reads as 0, so a stored 0 and an absent key look the same; loadInt behaves
        // the same way, and loadBoolean does so with false.
        return settings.getLong(key, 0L);
    }

    public static int loadInt(String key) {
        return settings.getInt(key, 0);
    }

    public static boolean loadBoolean(String key) {
        return settings.getBoolean(key, false);
    }


    public static <T> T load(String key, Type type) {
        // Reopens the same package-named file through ctx; the Type parameter serves generic
        // targets, such as a TypeToken's type for a list of User, that a Class cannot express.
        SharedPreferences settings = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        String json = settings.getString(key, "");
        return defaultGson().fromJson(json, type);
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.remove(key);
        // The commit result is dropped, so callers never learn that a removal failed.
        editor.commit();
    }

    public static Gson defaultGson() {
        // Builds a new Gson on every call, each with its own DateDeserializer and DateFormat
        // instances; the deserializer handles reads and the serializer handles writes.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .create();
    }

    public static String getDisplayUserSPKey(User user) {
        // Appends the user id to the prefix: a user whose getUserId() gives 42 maps to
        // displayUser42, so each user gets a separate entry.
        return USER_DISPLAY_SP_KEY + user.getUserId();
    }

    private static class DateDeserializer implements JsonDeserializer<Date> {
        /**
         * Tried in order: US medium date-time first, then the default-locale medium date-time.
         */
        private final List<DateFormat> formats =
                ImmutableList.of(
                        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US),
                        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Throws IllegalStateException if the element is an object or array rather than a
            // primitive.
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
            // Numbers are epoch milliseconds, matching DateSerializer's output: 1500 becomes a
            // Date 1.5 seconds after the epoch.
            if (jsonPrimitive.isNumber()) {
                return new Date(jsonPrimitive.getAsLong());
            }
            String value = jsonPrimitive.getAsString();
            for (DateFormat format : formats) {
                try {
                    return format.parse(value);
                } catch (ParseException e) {
                    // Try the next one.
                }
            }
            try {
                // Last resort for ISO 8601 text; if this also fails, the date becomes null instead
                // of the parse throwing.
                return ISO8601Utils.parse(value, new ParsePosition(0));
            } catch (ParseException e) {
                return null;
            }
        }
    }

    private static class DateSerializer implements JsonSerializer<Date> {
        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes the date as its millisecond count, so dates saved through defaultGson come
            // back through the number branch.
            return new JsonPrimitive(src.getTime());
        }
    }
}
